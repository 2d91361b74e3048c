/*
 * Checks the settings screen for a guest and for a logged-in user. It covers which entries show,
 * where they lead, the contact dialog's confirm starting a phone call, and logging out.
 */
package com.draroren.youprocurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.draroren.youprocurement.ui.activity.SettingActivity;
import com.draroren.youprocurement.ui.activity.UserAgreeMentActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    @Rule
    public final Shop.Server server = new Shop.Server();

    private static SettingActivity open() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    @Test
    public void guestSeesNeitherPasswordNorLogout() {
        SettingActivity setting = open();
        // No login happens in this test, so the screen is opened as a guest.
        assertEquals(View.GONE, setting.findViewById(R.id.edit_password_layout).getVisibility());
        assertEquals(View.GONE, setting.findViewById(R.id.login_out).getVisibility());
    }

    @Test
    public void entriesOpenTheirScreens() {
        LoginTest.logIn("13800000000", "123456");
        SettingActivity setting = open();
        assertEquals(View.VISIBLE, setting.findViewById(R.id.edit_password_layout).getVisibility());
        Shop.click(setting, R.id.version_update_layout);
        // The version entry only shows a toast; no screen is started.
        assertEquals("敬请期待", ShadowToast.getTextOfLatestToast());
        Shop.click(setting, R.id.user_agreement_layout);
        Shop.follow(setting, UserAgreeMentActivity.class);
    }

    @Test
    public void contactConfirmCalls() {
        SettingActivity setting = open();
        Shop.click(setting, R.id.about_us_layout);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ArrayList<View> found = new ArrayList<>();
        // The confirm button lives in the dialog's own window, not in the activity's views, so it
        // is found by its label text there.
        dialog.getWindow().getDecorView().findViewsWithText(found, "确定", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        // Confirming must start a call intent straight away to the fixed number, not a dial
        // screen.
        Intent call = shadowOf(setting).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:000000000000", call.getDataString());
        // The dialog must also close after confirming.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void logoutClearsTheLogin() {
        LoginTest.logIn("13800000000", "123456");
        SettingActivity setting = open();
        assertEquals(View.VISIBLE, setting.findViewById(R.id.login_out).getVisibility());
        Shop.click(setting, R.id.login_out);
        assertTrue(setting.isFinishing());
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        // A new settings screen reads the login state again, so this shows the login was cleared,
        // not just hidden on the old screen.
        assertFalse(open().isLogin());
    }
}
