/*
 * Tests the order list against Shop.Server with a logged-in user. It covers paging and refresh per
 * state tab, which action row each order state shows, and how cancel, confirm receipt, delete and
 * pay change the server and the list. The static helpers are shared with OrderDetailTest: tab
 * finds a pager page's list once it has loaded, and position and row locate an order in that list
 * by id. Cases are set up by editing server.data directly, and results are read back from there.
 */
package com.draroren.youprocurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.draroren.youprocurement.common.bean.OrderListEntity;
import com.draroren.youprocurement.ui.activity.MyOrderListActivity;
import com.draroren.youprocurement.ui.activity.PayActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MyOrderListTest {
    /** The action row each order state shows, by the state's number on the server. */
    private static final int[] ACTIONS = {R.id.pay_wait, R.id.order_status_layout, R.id.comment_layout,
            R.id.pay_done_layout, R.id.pay_done_layout, R.id.return_layout, R.id.return_done_layout};
    @Rule
    public final Shop.Server server = new Shop.Server();

    @Before
    public void setUp() throws Exception {
        LoginTest.logIn("13800000000", "123456");
    }

    /** Turns the pager to the tab and waits for its list; type is the tab's order type (null: all). */
    static ListView tab(FragmentActivity activity, int position, String type) {
        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(position);
        // One-slot array so the lambda can pass the found list out.
        ListView[] list = new ListView[1];
        Shop.idleUntil(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                // A null type matches the fragment whose arguments hold no type string, which
                // callers use for the all-orders tab. A fragment counts only once its list has at
                // least one row.
                if (f != null && f.getView() != null && java.util.Objects.equals(type, f.getArguments().getString("type"))
                        && ((ListView) f.getView().findViewById(R.id.swipe_target)).getCount() > 0) {
                    list[0] = f.getView().findViewById(R.id.swipe_target);
                }
            }
            return list[0] != null;
        });
        return list[0];
    }

    /** The position of this order in the list. */
    static int position(ListView list, String orderId) {
        for (int i = 0; i < list.getCount(); i++) {
            // Compares order ids against the adapter's items, so rows that are not laid out are
            // found too; an id that is missing fails the test through the AssertionError below.
            if (((OrderListEntity.DataBean) list.getItemAtPosition(i)).getOrder_id().equals(orderId)) {
                return i;
            }
        }
        throw new AssertionError("order " + orderId + " not listed");
    }

    /** The list's row of this order, as the list shows it. */
    static View row(ListView list, String orderId) {
        // Builds a fresh row from the adapter with no view to reuse, so the order need not be on
        // screen.
        return list.getAdapter().getView(position(list, orderId), null, list);
    }

    /**
     * Reads the order's status from the server as a string, for example 4 after a cancel.
     */
    static String status(Shop.Server server, String orderId) {
        return server.data.find("orders", "id", orderId).get("status").getAsString();
    }

    static void clickDialogButton(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        clickText(dialog.getWindow().getDecorView(), text);
    }

    /**
     * Depth-first search from view that clicks the first TextView whose text equals text. If that
     * view's performClick returns false, the search goes on among later views; false comes back
     * when nothing took the click.
     */
    private static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void listsOrdersByStateWithRefreshAndLoadMore() {
        MyOrderListActivity orders = Robolectric.buildActivity(MyOrderListActivity.class).setup().get();
        ListView all = tab(orders, 0, null);
        // The first page holds 10 orders; loading more brings in the remaining 4 for 14.
        assertEquals(10, all.getCount());
        ((SwipeToLoadLayout) all.getParent()).setLoadingMore(true);
        Shop.idleUntil(() -> all.getCount() == 14);

        ListView unpaid = tab(orders, 1, "pay_status");
        assertEquals(2, unpaid.getCount());
        // Moving order 1 to status 1 takes it out of the unpaid tab, so a refresh drops the count
        // from 2 to 1.
        server.data.find("orders", "id", "1").addProperty("status", 1);
        ((SwipeToLoadLayout) unpaid.getParent()).setRefreshing(true);
        Shop.idleUntil(() -> unpaid.getCount() == 1);
    }

    @Test
    public void aFailedLaterPageKeepsTheOrdersShown() {
        MyOrderListActivity orders = Robolectric.buildActivity(MyOrderListActivity.class).setup().get();
        ListView all = tab(orders, 0, null);
        // the session ends before the next page, which the server then refuses
        server.data.find("users", "mobile", "13800000000").remove("token");
        ((SwipeToLoadLayout) all.getParent()).setLoadingMore(true);
        Shop.awaitToast("请先登录");
        // The refused page must not clear the 10 orders already loaded.
        assertEquals(10, all.getCount());
    }

    @Test
    public void actionsFollowTheOrderState() {
        MyOrderListActivity orders = Robolectric.buildActivity(MyOrderListActivity.class).setup().get();
        ListView all = tab(orders, 0, null);
        ((SwipeToLoadLayout) all.getParent()).setLoadingMore(true);
        Shop.idleUntil(() -> all.getCount() == 14);
        for (int i = 0; i < all.getCount(); i++) {
            String id = ((OrderListEntity.DataBean) all.getItemAtPosition(i)).getOrder_id();
            View row = row(all, id);
            // All 14 orders are loaded first so every state in the data is covered. Exactly the
            // expected action row must be visible; for status 3 or 4, the shared pay_done_layout
            // entry is checked twice.
            int expected = ACTIONS[Integer.parseInt(status(server, id))];
            for (int action : ACTIONS) {
                assertEquals("order " + id, action == expected, row.findViewById(action).getVisibility() == View.VISIBLE);
            }
        }
    }

    @Test
    public void cancelledOrderLeavesTheUnpaidTab() {
        MyOrderListActivity orders = Robolectric.buildActivity(MyOrderListActivity.class).setup().get();
        ListView unpaid = tab(orders, 1, "pay_status");
        row(unpaid, "2").findViewById(R.id.pay_cancel_order).performClick();
        Shop.awaitToast("订单已取消");
        Shop.idleUntil(() -> unpaid.getCount() == 1);
        // A cancelled order moves to status 4 on the server.
        assertEquals("4", status(server, "2"));
    }

    @Test
    public void confirmReceiptAndDeleteChangeTheServerAndTheList() {
        MyOrderListActivity orders = Robolectric.buildActivity(MyOrderListActivity.class).setup().get();
        ListView receiving = tab(orders, 2, "order_status");
        row(receiving, "4").findViewById(R.id.order_submit).performClick();
        Shop.awaitToast("已确认收货");
        Shop.idleUntil(() -> receiving.getCount() == 1);
        // Confirming receipt moves order 4 to status 2, the state whose action row is
        // comment_layout.
        assertEquals("2", status(server, "4"));

        ListView all = tab(orders, 0, null);
        row(all, "10").findViewById(R.id.pay_done_delete).performClick();
        clickDialogButton("确定");
        Shop.awaitToast("订单已删除");
        // Deleting after the dialog's confirm removes order 10 from the server.
        assertNull(server.data.find("orders", "id", "10"));
    }

    @Test
    public void payOpensThePayScreen() {
        MyOrderListActivity orders = Robolectric.buildActivity(MyOrderListActivity.class).setup().get();
        row(tab(orders, 1, "pay_status"), "1").findViewById(R.id.pay_order).performClick();
        PayActivity pay = Shop.follow(orders, PayActivity.class);
        assertEquals("201801010001", pay.getIntent().getStringExtra("order_no"));
    }
}
