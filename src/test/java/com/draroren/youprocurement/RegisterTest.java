/*
 * Tests registration with an SMS code. A new phone is registered and can then log in, while an
 * empty phone or a wrong code is refused and creates no user. smsCode reads the code from the last
 * log line under the SMSSDK tag, so it must run after a code was requested.
 */
package com.draroren.youprocurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.draroren.youprocurement.ui.activity.LoginActivity;
import com.draroren.youprocurement.ui.activity.registerActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    @Rule
    public final Shop.Server server = new Shop.Server();

    /** The code the SMS stand-in logged last, as the user reads it from the text. */
    static String smsCode() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("SMSSDK");
        String msg = logs.get(logs.size() - 1).msg;
        // The code is everything after the last space; if nothing was logged under the tag, the
        // get above throws.
        return msg.substring(msg.lastIndexOf(' ') + 1);
    }

    @Test
    public void registerWithSmsCodeThenLogIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Shop.click(login, R.id.register);
        registerActivity register = Shop.follow(login, registerActivity.class);
        Shop.type(register, R.id.phone, "13900000001");
        Shop.click(register, R.id.regist_code_btn);
        // After 1.6 seconds, the code button shows a count in the fifties and cannot be clicked
        // again.
        Shop.idleFor(1600);
        TextView codeButton = (TextView) register.findViewById(R.id.regist_code_btn);
        assertTrue(codeButton.getText().toString().matches("5\\d") && !codeButton.isClickable());
        Shop.type(register, R.id.regist_code, smsCode());
        Shop.type(register, R.id.pwd_input, "secret1");
        Shop.click(register, R.id.login_submit);
        Shop.idleUntil(register::isFinishing);
        // Logging in with the new phone and password proves the account was created.
        assertTrue(LoginTest.logIn("13900000001", "secret1"));
    }

    @Test
    public void emptyPhoneAndWrongCodeAreRefused() {
        registerActivity register = Robolectric.buildActivity(registerActivity.class).setup().get();
        Shop.click(register, R.id.regist_code_btn);
        Shop.awaitToast("请输入手机号");
        Shop.type(register, R.id.phone, "13900000002");
        Shop.click(register, R.id.regist_code_btn);
        // Types whichever of 000000 and 111111 differs from the logged code, so the code entered
        // is always wrong.
        Shop.type(register, R.id.regist_code, "000000".equals(smsCode()) ? "111111" : "000000");
        Shop.type(register, R.id.pwd_input, "secret1");
        Shop.click(register, R.id.login_submit);
        Shop.awaitToast("验证码错误");
        assertEquals(null, server.data.find("users", "mobile", "13900000002"));
    }
}
