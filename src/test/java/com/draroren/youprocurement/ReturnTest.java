package com.draroren.youprocurement;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;

import com.draroren.youprocurement.ui.activity.ApplyReturnInfoActivity;
import com.draroren.youprocurement.ui.activity.MyRefundActivity;
import com.draroren.youprocurement.ui.activity.OrderDetailActivity;
import com.draroren.youprocurement.ui.activity.ReturnInfoActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReturnTest {
    @Rule
    public final Shop.Server server = new Shop.Server();

    @Before
    public void setUp() throws Exception {
        LoginTest.logIn("13800000000", "123456");
    }

    /** Picks a row of the list dialog showing last, once it has that many rows. */
    private static void pick(int rows, int position) {
        // Waiting for the row count first keeps the pick from landing on a dialog that is still
        // empty or half filled; pick(3, 2) waits for exactly three rows, then takes the third.
        Shop.idleUntil(() -> InvoiceChoiceTest.dialogList().getCount() == rows);
        InvoiceChoiceTest.pickInDialog(position);
    }

    @Test
    public void appliedReturnIsListedUnderRefunds() {
        OrderDetailActivity detail = OrderDetailTest.open(2, "order_status", "3");
        Shop.click(detail, R.id.order_return_money);
        ApplyReturnInfoActivity apply = Shop.follow(detail, ApplyReturnInfoActivity.class);
        assertEquals("201801010003", ((TextView) apply.findViewById(R.id.order_no)).getText().toString());
        Shop.click(apply, R.id.return_reason_layout);
        // Takes the third of the three reasons; the stored reason checked below is this row's
        // text, a newline, a space and then the typed remark.
        pick(3, 2);
        Shop.type(apply, R.id.return_text, "杯盖漏水");
        Shop.click(apply, R.id.submit);
        Shop.awaitToast("退货申请已提交");
        // The screen finishing shows that the submit answer has been handled, so the store can be
        // read after it.
        Shop.idleUntil(apply::isFinishing);

        // The return is stored under the order's id "3", which is not the order number shown on
        // the screen.
        assertEquals("有质量问题\n 杯盖漏水", server.data.find("returns", "order_id", "3").get("reason").getAsString());
        assertEquals("5", MyOrderListTest.status(server, "3"));
        MyRefundActivity refunds = Robolectric.buildActivity(MyRefundActivity.class).setup().get();
        // Order 3 must now be a row in the first tab of a freshly built refunds screen.
        MyOrderListTest.position(MyOrderListTest.tab(refunds, 0, "order_return"), "3");
    }

    @Test
    public void returnInfoSavesTheParcelAndShowsItsSteps() {
        MyRefundActivity refunds = Robolectric.buildActivity(MyRefundActivity.class).setup().get();
        MyOrderListTest.row(MyOrderListTest.tab(refunds, 0, "order_return"), "11")
                .findViewById(R.id.return_info).performClick();
        ReturnInfoActivity info = Shop.follow(refunds, ReturnInfoActivity.class);
        // The submit section only shows once the return's info has loaded, so the courier list is
        // not opened before that.
        Shop.idleUntil(() -> info.findViewById(R.id.order_status_submit_info).isShown());
        Shop.click(info, R.id.fast_mail_company_layout);
        pick(3, 0);
        // each tap loads the couriers again; they are still listed once
        Shop.click(info, R.id.fast_mail_company_layout);
        // Gives the second load time to answer before counting; if the couriers were added twice,
        // the count would pass three and the wait for exactly three would time out.
        Shop.idleFor(300);
        pick(3, 1);
        // The second row's name must land in the courier field.
        assertEquals("圆通速递", ((TextView) info.findViewById(R.id.fast_mail_company)).getText().toString());
        Shop.type(info, R.id.fast_mail_no, "YT2000011");
        Shop.click(info, R.id.submit);
        JsonObject ret = server.data.find("returns", "order_id", "11");
        // Submitting does not change the store at once, so the test polls until the typed number
        // is there.
        Shop.idleUntil(() -> "YT2000011".equals(ret.get("number").getAsString()));
        // The courier's code is stored under "no", while the typed parcel number goes under
        // "number".
        assertEquals("YTO", ret.get("no").getAsString());
        ListView shown = info.findViewById(R.id.listview);
        Shop.idleUntil(() -> shown.getAdapter().getCount() == 3);
        // Three steps in the adapter are not enough: the list must also be laid out at phone size
        // and actually take up space on screen.
        Shop.assertSeen(shown);

        // Rebuilding the screen from the same intent shows the saved parcel is read back, not just
        // kept in the old views. Steps are counted by laid-out child views here, not by adapter
        // rows.
        ReturnInfoActivity again = Robolectric.buildActivity(ReturnInfoActivity.class, info.getIntent()).setup().get();
        ListView steps = again.findViewById(R.id.listview);
        Shop.idleUntil(() -> steps.getChildCount() == 3);
        assertEquals("圆通速递", ((TextView) again.findViewById(R.id.fast_mail_done_company)).getText().toString());
    }
}
