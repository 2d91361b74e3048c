/*
 * Tests the login screen against the fake server. The shared logIn helper types a mobile number
 * and password, submits, and reports whether the screen closed, which other tests use to log in or
 * to check a password. A second, freshly built screen is then used to read the stored login state,
 * token and nickname.
 */
package com.draroren.youprocurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.draroren.youprocurement.common.util.PreferenceHelper;
import com.draroren.youprocurement.ui.activity.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Rule
    public final Shop.Server server = new Shop.Server();

    /** Logs in on the login screen; true when the screen closed as after a success. */
    static boolean logIn(String mobile, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Shop.type(login, R.id.edit_user_name, mobile);
        Shop.type(login, R.id.edit_user_pwd, password);
        Shop.click(login, R.id.login_submit);
        // Waits for the screen to finish for a bounded time; a refused login leaves it open, so
        // this returns false instead of throwing.
        return Shop.idleUntil(login::isFinishing, 3000);
    }

    @Test
    public void loginStoresTokenAndUser() {
        assertTrue(logIn("13800000000", "123456"));
        // The login state is stored outside the first screen, so a freshly built screen can read
        // it.
        LoginActivity any = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(any.isLogin());
        // The stored token must equal the token in the server's row for this mobile number.
        assertEquals(server.data.find("users", "mobile", "13800000000").get("token").getAsString(), any.getToken());
        assertEquals("乐享用户", PreferenceHelper.get(any, "nickName", ""));
        // The password must not be kept in preferences after a login.
        assertEquals("", PreferenceHelper.get(any, "password", ""));
    }

    @Test
    public void wrongPasswordStaysLoggedOut() {
        assertFalse(logIn("13800000000", "wrong"));
        Shop.awaitToast("用户名或密码错误");
        // A fresh screen confirms that nothing from the failed attempt was stored.
        assertFalse(Robolectric.buildActivity(LoginActivity.class).setup().get().isLogin());
    }
}
