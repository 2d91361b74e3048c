package com.draroren.youprocurement;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.draroren.youprocurement.ui.activity.GoodListActivity;
import com.draroren.youprocurement.ui.activity.MainActivity;
import com.draroren.youprocurement.ui.activity.ProductDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Rule
    public final Shop.Server server = new Shop.Server();

    @Test
    public void homeShowsTheServersCategoriesGoodsAndAds() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = main.getSupportFragmentManager().findFragmentByTag("home").getView();
        RecyclerView grid = (RecyclerView) home.findViewById(R.id.pagingGridView);
        Shop.idleUntil(() -> grid.getAdapter().getItemCount() > 0);
        long topCategories = server.data.rows("categories").stream()
                .filter(c -> c.get("parent_id").getAsInt() == 0).count();
        assertEquals(topCategories, grid.getAdapter().getItemCount());
        ListView sections = (ListView) home.findViewById(R.id.listview);
        assertEquals(4, sections.getAdapter().getCount());

        Shop.idleFor(100);
        grid.getChildAt(0).performClick();
        Intent list = shadowOf(main).getNextStartedActivity();
        assertEquals(GoodListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(server.data.rows("categories").get(0).get("id").getAsString(), list.getStringExtra("id"));

        ViewGroup bannerPages = (ViewGroup) ((ViewGroup) home.findViewById(R.id.banner)).getChildAt(0);
        bannerPages.getChildAt(0).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("product_id"));
    }
}
