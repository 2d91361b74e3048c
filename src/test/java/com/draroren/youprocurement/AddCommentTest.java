/*
 * Robolectric test against the fake Shop server, run after a login. It enlarges order 6, opens its
 * detail screen and follows the comment button to the comment screen. It fills in two rows and
 * submits. It then checks the stored comment, the order's new status, the detail screen's update,
 * and that the product comment screen shows the text, user name and rating entered for the first
 * row.
 */
package com.draroren.youprocurement;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.draroren.youprocurement.ui.activity.AddCommentActivity;
import com.draroren.youprocurement.ui.activity.OrderDetailActivity;
import com.draroren.youprocurement.ui.activity.ProductCommentActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AddCommentTest {
    @Rule
    public final Shop.Server server = new Shop.Server();

    @Before
    public void setUp() throws Exception {
        LoginTest.logIn("13800000000", "123456");
    }

    @Test
    public void commentIsSavedForEachProductOfTheOrder() {
        // six goods in the order, more rows than a screen holds
        JsonArray bought = server.data.find("orders", "id", "6").getAsJsonArray("goods_list");
        // Copies the first goods entry five times with goods_id 3 through 7, and the list below is
        // then expected to show seven rows.
        for (int goods = 3; goods <= 7; goods++) {
            JsonObject more = bought.get(0).getAsJsonObject().deepCopy();
            more.addProperty("goods_id", goods);
            bought.add(more);
        }
        OrderDetailActivity detail = OrderDetailTest.open(3, "order_evaluate", "6");
        Shop.click(detail, R.id.comment_order);
        AddCommentActivity comment = Shop.follow(detail, AddCommentActivity.class);
        ListView list = comment.findViewById(R.id.listview);
        // Rows are edited through the ListView's child views, so the test waits until all seven
        // are laid out.
        Shop.idleUntil(() -> list.getChildCount() == 7);
        ((TextView) list.getChildAt(5).findViewById(R.id.comment_detail)).setText("包装完好");
        View item = list.getChildAt(0);
        assertEquals("酸奶 200g", ((TextView) item.findViewById(R.id.comment_title)).getText().toString());
        ((RatingBar) item.findViewById(R.id.rating_bar)).setRating(4);
        ((TextView) item.findViewById(R.id.comment_detail)).setText("口感很好");
        Shop.click(comment, R.id.submit);
        Shop.awaitToast("评论成功");
        Shop.idleUntil(comment::isFinishing);
        // The newest row in the comments table must belong to goods 7 and carry the text typed
        // into row 5.
        JsonObject last = server.data.rows("comments").get(server.data.rows("comments").size() - 1);
        assertEquals(7, last.get("goods_id").getAsInt());
        assertEquals("包装完好", last.get("content").getAsString());

        // After submitting, order 6 must have status "3" on the server, and the open detail screen
        // must show pay_done_layout.
        assertEquals("3", MyOrderListTest.status(server, "6"));
        Shop.idleUntil(() -> detail.findViewById(R.id.pay_done_layout).getVisibility() == View.VISIBLE);

        // Opened directly with id "2"; exactly one comment is expected, with row 0's text, a
        // 4-star rating and the name 乐享用户.
        ProductCommentActivity product = Robolectric.buildActivity(ProductCommentActivity.class,
                new Intent().putExtra("id", "2")).setup().get();
        ListView comments = product.findViewById(R.id.swipe_target);
        Shop.idleUntil(() -> comments.getCount() == 1);
        View shown = comments.getAdapter().getView(0, null, comments);
        assertEquals("口感很好", ((TextView) shown.findViewById(R.id.comment_detail)).getText().toString());
        assertEquals("乐享用户", ((TextView) shown.findViewById(R.id.comment_name)).getText().toString());
        assertEquals(4f, ((RatingBar) shown.findViewById(R.id.rating_bar)).getRating(), 0);
    }
}
