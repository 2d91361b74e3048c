/*
 * Checks how the app starts. On the first launch the welcome screen shows three pages, and swiping
 * leaves only from the last one, opening the main screen. A second launch goes straight to main.
 * It also checks that back on the main screen shows a toast and keeps the screen open.
 */
package com.draroren.youprocurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.draroren.youprocurement.ui.activity.MainActivity;
import com.draroren.youprocurement.ui.activity.SplashActivity;
import com.draroren.youprocurement.ui.activity.WelcomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Rule
    public final Shop.Server server = new Shop.Server();

    private static SplashActivity launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Idles 2.1 seconds so the splash screen has started its next screen before the test
        // follows it.
        Shop.idleFor(2100);
        return splash;
    }

    /**
     * A down and an up 100 ms apart at different x, with no move events between, is enough for the
     * pager to take it as a swipe.
     */
    private static void swipe(ViewPager pager, float fromX, float toX) {
        long now = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, 100, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, toX, 100, 0));
    }

    @Test
    public void firstRunGoesThroughWelcomeThenStraightToMain() {
        WelcomeActivity welcome = Shop.follow(launch(), WelcomeActivity.class);
        ViewPager pager = (ViewPager) welcome.findViewById(R.id.viewpager);
        Shop.assertSeen(pager);
        assertEquals(3, pager.getAdapter().getCount());
        swipe(pager, 900, 100);
        // Swiping on the first page starts nothing; peek leaves the queue as it is for the follow
        // below.
        assertNull(shadowOf(welcome).peekNextStartedActivity());
        pager.setCurrentItem(2);
        swipe(pager, 900, 100);
        Shop.follow(welcome, MainActivity.class);

        // After the welcome pages have been seen once, a second launch must skip them and open
        // main directly.
        Shop.follow(launch(), MainActivity.class);
    }

    @Test
    public void backOnMainAsksBeforeClosing() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Calls onKeyDown directly with a back key-down event rather than dispatching it through
        // the window.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Shop.awaitToast("再按一次退出程序");
        assertFalse(main.isFinishing());
    }
}
