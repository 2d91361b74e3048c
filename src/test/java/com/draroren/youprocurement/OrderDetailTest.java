/*
 * Tests the order detail screen opened from order 4 in the awaiting-receipt tab. The screen shows
 * the receiver, order number, total and goods, and confirming receipt switches the action row and
 * updates the server. open reaches the detail through the order list, reusing the helpers of
 * MyOrderListTest.
 */
package com.draroren.youprocurement;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.draroren.youprocurement.ui.activity.MyOrderListActivity;
import com.draroren.youprocurement.ui.activity.OrderDetailActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest {
    @Rule
    public final Shop.Server server = new Shop.Server();

    @Before
    public void setUp() throws Exception {
        LoginTest.logIn("13800000000", "123456");
    }

    /** Opens the order's detail from its row in the tab, as a tap on the row does. */
    static OrderDetailActivity open(int position, String type, String orderId) {
        MyOrderListActivity orders = Robolectric.buildActivity(MyOrderListActivity.class).setup().get();
        ListView list = MyOrderListTest.tab(orders, position, type);
        int index = MyOrderListTest.position(list, orderId);
        // The index serves as both the position and the id of the click.
        list.performItemClick(MyOrderListTest.row(list, orderId), index, index);
        OrderDetailActivity detail = Shop.follow(orders, OrderDetailActivity.class);
        // Waits until the order number text is filled, taken as the sign that the detail has
        // loaded.
        Shop.idleUntil(() -> ((TextView) detail.findViewById(R.id.order_sn)).length() > 0);
        return detail;
    }

    private static String text(OrderDetailActivity detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheOrderAndConfirmsReceipt() {
        // Tab 2 lists orders of type order_status, where order 4 appears.
        OrderDetailActivity detail = open(2, "order_status", "4");
        assertEquals("张三", text(detail, R.id.receiver_person));
        assertEquals("201801010004", text(detail, R.id.order_sn));
        assertEquals("合计：71.80元", text(detail, R.id.all_money));
        ListView goods = detail.findViewById(R.id.listview);
        // Gives the goods list time to lay out its first child before it is read.
        Shop.idleFor(50);
        assertEquals("酸奶 200g", ((TextView) goods.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.order_status_layout).getVisibility());

        Shop.click(detail, R.id.order_submit);
        Shop.awaitToast("已确认收货");
        // After confirming, comment_layout replaces order_status_layout, matching status 2 on the
        // server.
        Shop.idleUntil(() -> detail.findViewById(R.id.comment_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, detail.findViewById(R.id.order_status_layout).getVisibility());
        assertEquals("2", MyOrderListTest.status(server, "4"));
    }
}
