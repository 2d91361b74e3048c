/*
 * Tests the pay screen for an unpaid order of 175.00 placed ten minutes earlier. Failed Alipay and
 * wxpay payments keep the order unpaid and the screen open. A successful Alipay payment toasts,
 * broadcasts an order-list refresh and closes the screen. PayTask.answerPaid sets whether payment
 * succeeds, and tearDown sets it back to false.
 */
package com.draroren.youprocurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.draroren.youprocurement.ui.activity.PayActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PayTest {
    @Rule
    public final Shop.Server server = new Shop.Server();
    private JsonObject order;
    private PayActivity pay;

    @Before
    public void setUp() throws Exception {
        order = new JsonObject();
        order.addProperty("order_sn", "2026000001");
        order.addProperty("master_order_sn", "2026000001");
        order.addProperty("user_id", 1);
        order.addProperty("status", 0);
        order.addProperty("total_amount", "175.00");
        // add_time is in seconds, so now minus 600 gives the ten-minute age.
        order.addProperty("add_time", System.currentTimeMillis() / 1000 - 600);
        server.data.insert("orders", order);
        Intent intent = new Intent().putExtra("order_no", "2026000001");
        pay = Robolectric.buildActivity(PayActivity.class, intent).setup().get();
        TextView price = (TextView) pay.findViewById(R.id.order_price);
        // The stored 175.00 is shown with one decimal; setup waits for this text so the order has
        // loaded before any test runs.
        Shop.idleUntil(() -> "¥175.0元".equals(price.getText().toString()));
    }

    @After
    public void tearDown() {
        // answerPaid is static, so without this reset a paid answer would carry into later tests.
        PayTask.answerPaid(false);
    }

    @Test
    public void unpaidPaymentLeavesOrderUnpaid() {
        // placed 10 minutes ago: about 50 of its 60 minutes to pay are left
        assertTrue(((TextView) pay.findViewById(R.id.count_down_view)).getText().toString().matches("00:(49|50):\\d\\d"));
        Shop.click(pay, R.id.ali_pay_layout);
        Shop.click(pay, R.id.submit);
        Shop.awaitToast("支付失败");

        // Clears earlier toasts so the second wait cannot be met by the first failure's toast.
        ShadowToast.reset();
        Shop.click(pay, R.id.wxpay);
        Shop.click(pay, R.id.submit);
        Shop.awaitToast("支付失败");
        // The order object inserted in setUp still reads status 0.
        assertEquals(0, order.get("status").getAsInt());
        assertFalse(pay.isFinishing());
    }

    @Test
    public void paidAlipayShowsSuccessAndRefreshes() {
        PayTask.answerPaid(true);
        Shop.click(pay, R.id.ali_pay_layout);
        Shop.click(pay, R.id.submit);
        Shop.awaitToast("支付成功");
        Application app = RuntimeEnvironment.getApplication();
        boolean sent = false;
        for (Intent i : shadowOf(app).getBroadcastIntents()) {
            // Any one broadcast with the refresh action is enough.
            sent |= "action.refresh.order.list".equals(i.getAction());
        }
        assertTrue(sent);
        Shop.idleUntil(pay::isFinishing);
    }
}
