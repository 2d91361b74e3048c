/*
 * Tests the goods comment screen for goods 1: the all tab lists three comments with name, text and
 * rating, and the bad tab lists one. comments finds the comment fragment for a kind and waits
 * until its adapter holds the expected number of comments.
 */
package com.draroren.youprocurement;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RatingBar;

import com.draroren.youprocurement.ui.activity.ProductCommentActivity;
import com.draroren.youprocurement.ui.fragment.ProductCommentFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Objects;

@RunWith(RobolectricTestRunner.class)
public class ProductCommentTest {
    @Rule
    public final Shop.Server server = new Shop.Server();

    /**
     * kind is compared with the fragment's statistics argument; null selects the fragment that has
     * none, the all tab.
     */
    private static ListView comments(ProductCommentActivity activity, String kind, int expected) {
        ListView[] list = new ListView[1];
        Shop.idleUntil(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof ProductCommentFragment && f.getView() != null
                        && Objects.equals(kind, f.getArguments().getString("statistics"))) {
                    list[0] = (ListView) f.getView().findViewById(R.id.swipe_target);
                }
            }
            // Counts adapter items rather than laid-out rows, so rows off screen are counted too.
            return list[0] != null && list[0].getAdapter().getCount() == expected;
        });
        return list[0];
    }

    @Test
    public void tabsListTheGoodsCommentsWithRating() {
        ProductCommentActivity activity = Robolectric.buildActivity(ProductCommentActivity.class,
                new Intent().putExtra("id", "1")).setup().get();
        ListView all = comments(activity, null, 3);
        View first = all.getAdapter().getView(0, null, all);
        assertEquals("小王", ProductDetailTest.text(first, R.id.comment_name));
        assertEquals("奶味很浓，孩子爱喝", ProductDetailTest.text(first, R.id.comment_detail));
        // A five-star rating, compared as a float with a small tolerance.
        assertEquals(5f, ((RatingBar) first.findViewById(R.id.rating_bar)).getRating(), 0.01);

        ((ViewGroup) activity.findViewById(R.id.tabs)).getChildAt(3).performClick();
        // Tab child 3 is the one whose fragment has statistics set to bad.
        ListView bad = comments(activity, "bad", 1);
        assertEquals("包装破了一盒", ProductDetailTest.text(bad.getAdapter().getView(0, null, bad), R.id.comment_detail));
    }
}
