/*
 * Opens parcel tracking from the third tab of a logged-in user's order list and checks the number,
 * courier, goods and steps shown for order 4 against the store.
 */
package com.draroren.youprocurement;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;

import com.draroren.youprocurement.ui.activity.MyOrderListActivity;
import com.draroren.youprocurement.ui.activity.WatchFastMailInfoActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WatchFastMailTest {
    @Rule
    public final Shop.Server server = new Shop.Server();

    @Before
    public void setUp() throws Exception {
        LoginTest.logIn("13800000000", "123456");
    }

    @Test
    public void showsTheParcelsGoodsAndSteps() {
        MyOrderListActivity orders = Robolectric.buildActivity(MyOrderListActivity.class).setup().get();
        MyOrderListTest.row(MyOrderListTest.tab(orders, 2, "order_status"), "4")
                .findViewById(R.id.order_fast_mail).performClick();
        WatchFastMailInfoActivity mail = Shop.follow(orders, WatchFastMailInfoActivity.class);
        TextView number = mail.findViewById(R.id.fast_mail_no);
        // The number text filling in shows that the tracking answer has been handled.
        Shop.idleUntil(() -> number.length() > 0);
        assertEquals("SF1000004", number.getText().toString());
        assertEquals("顺丰速运", ((TextView) mail.findViewById(R.id.fast_mail_company)).getText().toString());
        ListView goods = mail.findViewById(R.id.listview);
        // A short idle lets the goods list lay out its rows, since getChildAt only sees rows that
        // have been laid out.
        Shop.idleFor(50);
        assertEquals("酸奶 200g", ((TextView) goods.getChildAt(0).findViewById(R.id.title)).getText().toString());
        ListView steps = mail.findViewById(R.id.fast_mail_listview);
        // Three steps are laid out, and the third row holds the signed-for step.
        assertEquals(3, steps.getChildCount());
        assertEquals("快件已签收，签收人：本人",
                ((TextView) steps.getChildAt(2).findViewById(R.id.fast_item)).getText().toString());
    }
}
