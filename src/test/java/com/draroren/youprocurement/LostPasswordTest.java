package com.draroren.youprocurement;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.draroren.youprocurement.ui.activity.LoginActivity;
import com.draroren.youprocurement.ui.activity.LostPassWordActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LostPasswordTest {
    @Rule
    public final Shop.Server server = new Shop.Server();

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

    @Test
    public void mismatchedPasswordsAreRefused() {
        LostPassWordActivity lost = open();
        Shop.type(lost, R.id.pwd_input, "newpass");
        Shop.type(lost, R.id.pwd_review, "other");
        Shop.click(lost, R.id.login_submit);
        Shop.awaitToast("两次密码输入的不一致");
        assertTrue(LoginTest.logIn("13800000000", "123456"));
    }
}
