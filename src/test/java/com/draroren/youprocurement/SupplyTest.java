package com.draroren.youprocurement;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.draroren.youprocurement.ui.activity.MainActivity;
import com.draroren.youprocurement.ui.activity.ProductDetailActivity;
import com.draroren.youprocurement.ui.custom.HeadViewNormal;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import shopserver.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class SupplyTest {
    @Rule
    public final Shop.Server server = new Shop.Server();

    /** Opens the products tab on the main screen and waits for its first goods; returns the tab's view. */
    private static View openProductsTab(MainActivity main) {
        Shop.click(main, R.id.tab_product);
        // Lets the tab's fragment transaction run, so the fragment tagged "product" has a view.
        Shop.idleFor(50);
        View supply = main.getSupportFragmentManager().findFragmentByTag("product").getView();
        ListView goods = (ListView) supply.findViewById(R.id.swipe_target);
        // Waits until the first page of goods has arrived.
        Shop.idleUntil(() -> goods.getAdapter().getCount() > 0);
        return supply;
    }

    @Test
    public void productsTabListsGoodsAndOpensTheirDetail() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View supply = openProductsTab(main);
        ListView goods = (ListView) supply.findViewById(R.id.swipe_target);
        // The first page holds ten goods.
        assertEquals(10, goods.getAdapter().getCount());
        GoodListTest.assertBySales(server.data, goods);

        View menu = ((HeadViewNormal) supply.findViewById(R.id.head_view)).getLeftView();
        Shop.assertSeen(menu);
        GridView sub = GoodListTest.pickFirstTopCategory(menu);
        Shop.assertSeen(sub);
        // The top category list is in the same window as the grid picked from the menu, so it is
        // looked up from that grid's root view.
        ListView top = (ListView) sub.getRootView().findViewById(R.id.category_listview);
        // each tap on the menu loads the top categories again; they are still listed once
        menu.performClick();
        // Gives the second load time to answer before counting the top categories; if they were
        // added twice, there would be four rows, not two.
        Shop.idleFor(300);
        assertEquals(2, top.getAdapter().getCount());

        // Clicks row 0 without a view, which is enough for the list's item click listener to get
        // position 0.
        goods.performItemClick(null, 0, 0);
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        // 原味薯片 (goods 3), the best seller, comes first
        assertEquals("3", detail.getStringExtra("product_id"));
    }

    @Test
    public void aFailedLaterPageKeepsTheGoodsShown() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View supply = openProductsTab(main);
        ListView goods = (ListView) supply.findViewById(R.id.swipe_target);
        // a server with no further page answers it with a failure
        ShopServer noMore = Shop.start();
        noMore.route("Api/Goods/goodsList", req -> {
            throw new ShopServer.Fail("没有更多商品了");
        });
        try {
            ((SwipeToLoadLayout) supply.findViewById(R.id.swipeToLoad)).setLoadingMore(true);
            Shop.awaitToast("没有更多商品了");
        } finally {
            // The second server is stopped in finally, so it does not outlive the test even when
            // the toast never comes.
            noMore.stop();
        }
        // The failed page leaves the ten goods of the first page in place.
        assertEquals(10, goods.getAdapter().getCount());
    }
}
