/*
 * Tests the mine tab of the main screen, first as a guest and then logged in. The guest sees 未登录,
 * the icon leads to login, and the VIP row shows a toast. After login, a new main screen shows the
 * user's name and level, and each row must start its own screen. One row is also reached by a real
 * tap through the window, to show touches get to it and not only performClick.
 */
package com.draroren.youprocurement;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.draroren.youprocurement.ui.activity.AddressSettingActivity;
import com.draroren.youprocurement.ui.activity.EditUserInfoActivity;
import com.draroren.youprocurement.ui.activity.LoginActivity;
import com.draroren.youprocurement.ui.activity.MainActivity;
import com.draroren.youprocurement.ui.activity.MessageCenterActivity;
import com.draroren.youprocurement.ui.activity.MoreActivity;
import com.draroren.youprocurement.ui.activity.MyInvoiceActivity;
import com.draroren.youprocurement.ui.activity.MyOrderListActivity;
import com.draroren.youprocurement.ui.activity.MyRefundActivity;
import com.draroren.youprocurement.ui.activity.SettingActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MineTest {
    @Rule
    public final Shop.Server server = new Shop.Server();

    /**
     * Switches to the mine tab, idles briefly so its fragment is attached, and returns that
     * fragment's view.
     */
    private static View mineTab(MainActivity main) {
        Shop.click(main, R.id.tab_mine);
        Shop.idleFor(50);
        return main.getSupportFragmentManager().findFragmentByTag("mine").getView();
    }

    /**
     * Clicks a row and asserts which screen it started; reading the next intent also consumes it,
     * so each call sees only its own click.
     */
    private static void assertOpens(Activity main, View mine, int row, Class<?> screen) {
        mine.findViewById(row).performClick();
        assertEquals(screen.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** Taps the screen's middle at the height of the view, as a finger would, through the window that holds it. */
    private static void tapMidRow(View row) {
        Shop.assertSeen(row);
        View root = row.getRootView();
        // The row's window position gives the tap height; x is the root's centre, so the tap is
        // mid-screen at that height.
        int[] at = new int[2];
        row.getLocationInWindow(at);
        float x = root.getWidth() / 2f;
        float y = at[1] + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A down and then an up 50 later at one point form a tap sent through the whole view tree,
        // so any overlapping view would take it first.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        Shop.idleFor(50);
    }

    @Test
    public void mineTabFollowsTheLoginStateAndItsRowsOpenTheirScreens() {
        MainActivity guestMain = Robolectric.buildActivity(MainActivity.class).setup().get();
        View guest = mineTab(guestMain);
        assertEquals("未登录", ((TextView) guest.findViewById(R.id.user_name)).getText().toString());
        assertOpens(guestMain, guest, R.id.mine_icon, LoginActivity.class);
        guest.findViewById(R.id.vip_continue).performClick();
        // The VIP row shows a coming-soon toast instead of starting a screen.
        Shop.awaitToast("敬请期待");

        LoginTest.logIn("13800000000", "123456");
        // A new main screen is built after the login so the tab loads the logged-in user.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View mine = mineTab(main);
        assertEquals("乐享用户", ((TextView) mine.findViewById(R.id.user_name)).getText().toString());
        assertEquals("普通会员", ((TextView) mine.findViewById(R.id.user_level)).getText().toString());
        assertOpens(main, mine, R.id.mine_icon, EditUserInfoActivity.class);
        assertOpens(main, mine, R.id.my_address, AddressSettingActivity.class);
        assertOpens(main, mine, R.id.mine_invoice, MyInvoiceActivity.class);
        assertOpens(main, mine, R.id.message_center, MessageCenterActivity.class);
        // A real tap on the message center row must start the same screen as performClick did.
        tapMidRow(mine.findViewById(R.id.message_center));
        assertEquals(MessageCenterActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertOpens(main, mine, R.id.my_shopping, MyOrderListActivity.class);
        assertOpens(main, mine, R.id.my_refund, MyRefundActivity.class);
        assertOpens(main, mine, R.id.mine_setting, SettingActivity.class);
        assertOpens(main, mine, R.id.mine_more, MoreActivity.class);
    }
}
