/*
 * Tests password reset by SMS code, through the app and by posting to the server directly. The
 * open helper goes from login to the reset screen, requests a code for the seeded number and types
 * the code from RegisterTest.smsCode; each test then sets the password fields. The direct posts
 * check that the server refuses reset and register without a requested code and changes nothing.
 */
package com.draroren.youprocurement;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.draroren.youprocurement.common.util.HttpClient;
import com.draroren.youprocurement.ui.activity.LoginActivity;
import com.draroren.youprocurement.ui.activity.LostPassWordActivity;
import com.lzy.okgo.callback.StringCallback;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class LostPasswordTest {
    @Rule
    public final Shop.Server server = new Shop.Server();

    /**
     * Returns the reset screen with phone and code filled in but both password fields empty.
     */
    private static LostPassWordActivity open() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Shop.click(login, R.id.lost_password);
        LostPassWordActivity lost = Shop.follow(login, LostPassWordActivity.class);
        Shop.type(lost, R.id.phone, "13800000000");
        Shop.click(lost, R.id.regist_code_btn);
        Shop.type(lost, R.id.regist_code, RegisterTest.smsCode());
        return lost;
    }

    @Test
    public void resetPasswordReplacesTheOldOne() {
        LostPassWordActivity lost = open();
        Shop.type(lost, R.id.pwd_input, "newpass");
        Shop.type(lost, R.id.pwd_review, "newpass");
        Shop.click(lost, R.id.login_submit);
        Shop.idleUntil(lost::isFinishing);
        assertTrue(LoginTest.logIn("13800000000", "newpass"));
        assertFalse(LoginTest.logIn("13800000000", "123456"));
    }

    /** Posts to the server as the app does and returns its answer. */
    private static String post(String endpoint, HashMap<String, String> params) {
        // A one-element array lets the anonymous callback hand the body back to the waiting test.
        String[] answer = new String[1];
        // Goes through the app's HttpClient, so the request reaches the same fake server as the
        // screens; the body is taken in onSuccess.
        HttpClient.request("https://api.example/index.php?s=/Api/user/" + endpoint, params).execute(new StringCallback() {
            @Override
            public void onSuccess(String body, Call call, Response response) {
                answer[0] = body;
            }
        });
        Shop.idleUntil(() -> answer[0] != null);
        return answer[0];
    }

    @Test
    public void serverResetsAndRegistersOnlyWithTheSmsCode() {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", "13800000000");
        params.put("password", "newpass");
        // No code was requested here, so the reset is refused with 验证码错误 and the old password
        // still works.
        assertTrue(post("forgetPwd", params).contains("验证码错误"));
        assertTrue(LoginTest.logIn("13800000000", "123456"));
        // The same parameters with an unused number test register, which must be refused and
        // create no user.
        params.put("mobile", "13900000003");
        assertTrue(post("register", params).contains("验证码错误"));
        assertNull(server.data.find("users", "mobile", "13900000003"));
    }

    @Test
    public void mismatchedPasswordsAreRefused() {
        LostPassWordActivity lost = open();
        Shop.type(lost, R.id.pwd_input, "newpass");
        Shop.type(lost, R.id.pwd_review, "other");
        Shop.click(lost, R.id.login_submit);
        Shop.awaitToast("两次密码输入的不一致");
        // After the mismatch toast, the old password must still work, so nothing was sent.
        assertTrue(LoginTest.logIn("13800000000", "123456"));
    }
}
