/*
 * Robolectric tests drive the change-password screen against the fake shop server held in the
 * rule, and each test first logs in as the seeded mobile number. The submit helper always reaches
 * the screen through the settings screen, fills the three fields and taps submit. Each test then
 * checks the result by logging in again or by reading the stored user row, so the server's state
 * proves what was sent.
 */
package com.draroren.youprocurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.draroren.youprocurement.ui.activity.EditPassWordActivity;
import com.draroren.youprocurement.ui.activity.SettingActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EditPasswordTest {
    /**
     * JUnit builds a new test instance for each test, so each test gets a fresh server and
     * passwords changed by one test don't reach another.
     */
    @Rule
    public final Shop.Server server = new Shop.Server();

    /**
     * Returns the edit screen without waiting, so each caller picks what to wait for: the screen
     * finishing or a toast.
     */
    private static EditPassWordActivity submit(String old, String password, String confirm) {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Shop.click(setting, R.id.edit_password_layout);
        EditPassWordActivity edit = Shop.follow(setting, EditPassWordActivity.class);
        Shop.type(edit, R.id.old_password, old);
        Shop.type(edit, R.id.new_password, password);
        Shop.type(edit, R.id.password_confirm, confirm);
        Shop.click(edit, R.id.login_submit);
        return edit;
    }

    @Test
    public void newPasswordLogsIn() {
        LoginTest.logIn("13800000000", "123456");
        // Waiting for the screen to close before logging in again keeps the new login from racing
        // the pending change request.
        Shop.idleUntil(submit("123456", "newpass", "newpass")::isFinishing);
        assertTrue(LoginTest.logIn("13800000000", "newpass"));
        // The old password must now fail, which shows the change replaced it rather than adding a
        // second one.
        assertFalse(LoginTest.logIn("13800000000", "123456"));
    }

    @Test
    public void wrongOldPasswordIsRefused() {
        LoginTest.logIn("13800000000", "123456");
        submit("654321", "newpass", "newpass");
        Shop.awaitToast("原密码错误");
        assertTrue(LoginTest.logIn("13800000000", "123456"));
    }

    @Test
    public void emptyAndMismatchedFieldsAreNotSent() {
        LoginTest.logIn("13800000000", "123456");
        submit("", "newpass", "newpass");
        Shop.awaitToast("请输入原密码");
        submit("123456", "", "");
        Shop.awaitToast("请输入新密码");
        submit("123456", "newpass", "other");
        Shop.awaitToast("两次输入的密码不一致");
        // User 1's stored password is still the old one, so none of the three refused submits
        // reached the server.
        assertEquals("123456", server.data.find("users", "id", "1").get("password").getAsString());
    }
}
