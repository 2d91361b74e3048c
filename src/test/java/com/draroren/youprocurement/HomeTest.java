/*
 * Tests the home tab of the main screen against the fake server: the category grid, the four home
 * sections, the banner, and the header's badge and buttons. Expected counts and ids come from the
 * server's categories and home rows where possible, so they follow the seed data. Each click is
 * checked through the next intent the main screen started. The opened helper turns that intent
 * into a short string for compact comparisons.
 */
package com.draroren.youprocurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.draroren.youprocurement.ui.activity.GoodListActivity;
import com.draroren.youprocurement.ui.activity.MainActivity;
import com.draroren.youprocurement.ui.activity.ProductDetailActivity;
import com.draroren.youprocurement.ui.custom.HeadViewNormal;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Rule
    public final Shop.Server server = new Shop.Server();

    @Test
    public void homeShowsTheServersCategoriesGoodsAndAds() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = main.getSupportFragmentManager().findFragmentByTag("home").getView();
        RecyclerView grid = (RecyclerView) home.findViewById(R.id.pagingGridView);
        // The grid fills asynchronously; the test waits for its first items before counting.
        Shop.idleUntil(() -> grid.getAdapter().getItemCount() > 0);
        // Categories with parent_id 0 are the top level, and the grid must show exactly that many.
        long topCategories = server.data.rows("categories").stream()
                .filter(c -> c.get("parent_id").getAsInt() == 0).count();
        assertEquals(topCategories, grid.getAdapter().getItemCount());
        ListView sections = (ListView) home.findViewById(R.id.listview);
        assertEquals(4, sections.getAdapter().getCount());

        // Idling first gives the grid time to lay out, so getChildAt(0) returns a view to click.
        Shop.idleFor(100);
        grid.getChildAt(0).performClick();
        Intent list = shadowOf(main).getNextStartedActivity();
        assertEquals(GoodListActivity.class.getName(), list.getComponent().getClassName());
        // The first cell opens the list for the first categories row and passes its id as a string
        // extra.
        assertEquals(server.data.rows("categories").get(0).get("id").getAsString(), list.getStringExtra("id"));

        // The banner's first child holds the pages; page 0 must open product 1.
        ViewGroup bannerPages = (ViewGroup) ((ViewGroup) home.findViewById(R.id.banner)).getChildAt(0);
        bannerPages.getChildAt(0).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("product_id"));
    }

    /**
     * Clicks the view and describes the started screen as its short class name plus extras, e.g.
     * ".ui.activity.SearchActivity null" when no extras were put.
     */
    private static String opened(MainActivity main, View view) {
        view.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        return intent.getComponent().getShortClassName() + " " + intent.getExtras();
    }

    @Test
    public void sectionsBadgeAndTitleButtonsOpenTheirScreens() {
        ActivityController<MainActivity> started = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = started.get();
        View home = main.getSupportFragmentManager().findFragmentByTag("home").getView();
        ListView sections = (ListView) home.findViewById(R.id.listview);
        // Waiting until four section views exist lets getChildAt reach each section.
        Shop.idleUntil(() -> sections.getChildCount() == 4);
        View hot = sections.getChildAt(0);
        assertEquals(".ui.activity.ProductDetailActivity Bundle[{product_id=1}]", opened(main, hot.findViewById(R.id.big_one)));
        assertEquals(".ui.activity.GoodListActivity Bundle[{sortTitle=精品推荐, sort=high_quality_goods}]",
                opened(main, hot.findViewById(R.id.more)));

        HeadViewNormal head = (HeadViewNormal) home.findViewById(R.id.head_view);
        // The badge is found by position, as the second child of the right view's parent.
        TextView badge = (TextView) ((ViewGroup) head.getRightView().getParent()).getChildAt(1);
        Shop.idleFor(100);
        // As a guest the badge is hidden.
        assertFalse(badge.isShown());
        LoginTest.logIn("13800000000", "123456");
        // Pausing and resuming makes the screen reload after the login, and the badge then shows
        // 2.
        started.pause().resume();
        Shop.idleUntil(() -> "2".equals(badge.getText().toString()));
        Shop.assertSeen(badge);
        Shop.assertSeen(head.getRightView());
        Shop.assertSeen(head.getRightNextView());
        assertEquals(".ui.activity.MessageCenterActivity null", opened(main, head.getRightView()));
        assertEquals(".ui.activity.MyProductCarActivity null", opened(main, head.getRightNextView()));
        assertEquals(".ui.activity.SearchActivity null", opened(main, head.getMiddleView()));
    }

    @Test
    public void sectionsWithFewerGoodsThanImagesStillShow() {
        // Drops the last good of every home section, so sections hold fewer goods than they have
        // image slots.
        for (JsonObject row : server.data.rows("home")) {
            row.getAsJsonArray("goods").remove(row.getAsJsonArray("goods").size() - 1);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = main.getSupportFragmentManager().findFragmentByTag("home").getView();
        ListView sections = (ListView) home.findViewById(R.id.listview);
        Shop.idleUntil(() -> sections.getChildCount() == 4);
        // 热门推荐 has three goods now: its fourth image opens nothing
        sections.getChildAt(0).findViewById(R.id.small_two).performClick();
        // A null next intent means the click started no screen.
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
