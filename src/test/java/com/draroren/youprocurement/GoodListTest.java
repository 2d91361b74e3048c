/*
 * Tests the goods list screen: loading a category, paging and refreshing through the swipe layout,
 * opening an item's detail and the cart, the sort filters, and the category popup. The helpers
 * open the screen with one intent extra, read the list behind the swipe target, and wait for an
 * exact item count. Sort order is checked against sales_sum in the server's goods table, so every
 * expected count and order follows the seeded data. The package-level static helpers can be reused
 * by other tests.
 */
package com.draroren.youprocurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.draroren.youprocurement.common.bean.ProductListEntity.DataBean.GoodsListBean;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.draroren.youprocurement.ui.activity.GoodListActivity;
import com.draroren.youprocurement.ui.activity.MyProductCarActivity;
import com.draroren.youprocurement.ui.activity.ProductDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import shopserver.ShopData;

@RunWith(RobolectricTestRunner.class)
public class GoodListTest {
    @Rule
    public final Shop.Server server = new Shop.Server();

    /**
     * Builds and starts the screen with a single string extra, e.g. ("id", "4") to list category
     * 4.
     */
    static GoodListActivity open(String extra, String value) {
        Intent intent = new Intent().putExtra(extra, value);
        return Robolectric.buildActivity(GoodListActivity.class, intent).setup().get();
    }

    static ListView list(GoodListActivity activity) {
        return (ListView) activity.findViewById(R.id.swipe_target);
    }

    /**
     * Waits until the adapter holds exactly the expected number of items, then returns the count
     * read after the wait so callers can assert on it.
     */
    static int count(GoodListActivity activity, int expected) {
        Shop.idleUntil(() -> list(activity).getAdapter().getCount() == expected);
        return list(activity).getAdapter().getCount();
    }

    static GoodsListBean item(GoodListActivity activity, int position) {
        return (GoodsListBean) list(activity).getAdapter().getItem(position);
    }

    /** Fails unless the list holds goods by sales, highest first, as the 热销 it opens with shows. */
    static void assertBySales(ShopData data, ListView list) {
        // Starts at 1 so each item is compared with the one before it; a list of zero or one item
        // passes.
        for (int i = 1; i < list.getAdapter().getCount(); i++) {
            assertTrue("热销 by sales, highest first", sold(data, list, i - 1) >= sold(data, list, i));
        }
    }

    /**
     * Maps a list position to its goods row by id; if no row matches, find returns null and the
     * test fails with an exception.
     */
    private static int sold(ShopData data, ListView list, int position) {
        String id = ((GoodsListBean) list.getAdapter().getItem(position)).getGoods_id();
        return data.find("goods", "id", id).get("sales_sum").getAsInt();
    }

    @Test
    public void listsCategoryPagesRefreshesAndOpensDetailAndCart() {
        GoodListActivity activity = open("id", "4");
        // The first page of category 4 holds 10 goods.
        count(activity, 10);
        assertBySales(server.data, list(activity));
        View first = list(activity).getAdapter().getView(0, null, list(activity));
        assertEquals("原味薯片 100g", ((TextView) first.findViewById(R.id.goods_name)).getText().toString());
        assertEquals("¥ 8.50", ((TextView) first.findViewById(R.id.price)).getText().toString());
        assertEquals("库存：200", ((TextView) first.findViewById(R.id.stock)).getText().toString());
        SwipeToLoadLayout swipe = (SwipeToLoadLayout) activity.findViewById(R.id.swipeToLoad);
        // Loading more fetches the next page, which adds one item (10 to 11), so the category
        // holds 11 goods in all.
        swipe.setLoadingMore(true);
        count(activity, 11);
        swipe.setLoadingMore(true);
        // A second load-more with nothing left must keep 11; idling 300 gives any late response
        // time to arrive before the count is checked.
        Shop.idleFor(300);
        assertEquals(11, count(activity, 11));
        // A refresh drops back to the first page of 10.
        swipe.setRefreshing(true);
        count(activity, 10);

        // Position 1 is the second item, whose detail screen must show 巧克力 100g.
        list(activity).performItemClick(null, 1, 1);
        ProductDetailActivity detail = Shop.follow(activity, ProductDetailActivity.class);
        Shop.idleUntil(() -> "巧克力 100g".equals(((TextView) detail.findViewById(R.id.title)).getText().toString()));
        // The header's right_next_view opens the cart.
        activity.findViewById(R.id.right_next_view).performClick();
        Shop.follow(activity, MyProductCarActivity.class);
    }

    /** Opens the category popup from this menu, picks the first top category, returns its loaded sub-categories. */
    static GridView pickFirstTopCategory(View menu) {
        menu.performClick();
        // The popup's views are not in the activity, so they are reached through the application's
        // latest popup window.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ListView top = (ListView) popup.findViewById(R.id.category_listview);
        // The adapter can be null until the top categories load; the seed data gives two.
        Shop.idleUntil(() -> top.getAdapter() != null && top.getAdapter().getCount() == 2);
        top.performItemClick(null, 0, 0);
        GridView sub = (GridView) popup.findViewById(R.id.subListView);
        Shop.idleUntil(() -> sub.getAdapter().getCount() == 2);
        return sub;
    }

    @Test
    public void filterRequeriesAndCategoryPopupSwitchesCategory() {
        GoodListActivity activity = open("id", "1");
        count(activity, 10);
        // The promotion filter queries again and leaves only one good, 酸奶 200g.
        Shop.click(activity, R.id.promotion_goods);
        count(activity, 1);
        assertEquals("酸奶 200g", item(activity, 0).getGoods_name());
        // Switching back to hot goods must restore 10 items ordered by sales.
        Shop.click(activity, R.id.hot_goods);
        count(activity, 10);
        assertBySales(server.data, list(activity));

        // Picking sub-category 1 starts a new list screen for it, titled 零食 and led by 原味薯片 100g.
        pickFirstTopCategory(activity.findViewById(R.id.right_view)).performItemClick(null, 1, 1);
        GoodListActivity snacks = Shop.follow(activity, GoodListActivity.class);
        count(snacks, 10);
        assertEquals("原味薯片 100g", item(snacks, 0).getGoods_name());
        assertEquals("零食", ((TextView) snacks.findViewById(R.id.titleView)).getText().toString());
    }
}
