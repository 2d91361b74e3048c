/*
 * Checks that the two pagers on the main screen's service tab stay in step: moving either one
 * moves the other to the same page.
 */
package com.draroren.youprocurement;

import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.draroren.youprocurement.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServerTabTest {
    @Test
    public void serviceTabKeepsItsTwoPagersInStep() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Shop.click(main, R.id.tab_server);
        // Lets the tab's fragment transaction run, so its view exists before it is looked up by
        // the tag "server".
        Shop.idleFor(50);
        View server = main.getSupportFragmentManager().findFragmentByTag("server").getView();
        ViewPager big = (ViewPager) server.findViewById(R.id.viewpager);
        ViewPager small = (ViewPager) server.findViewById(R.id.sviewpager);
        small.setCurrentItem(2);
        // The other pager is checked at once, without idling, so it must follow during
        // setCurrentItem itself.
        assertEquals(2, big.getCurrentItem());
        big.setCurrentItem(1);
        assertEquals(1, small.getCurrentItem());
    }
}
