/*
 * Tests order confirmation with two chosen cart lines of user 1. It checks the shown receiver and
 * total, how choosing a delivery method adds shipping, what submitting writes to the server, and
 * that an address picked on the address screen comes back. setUp fills the cart through putInCart,
 * opens the screen and waits for both lines to load, so every test starts from the same two goods.
 */
package com.draroren.youprocurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.draroren.youprocurement.ui.activity.AddressSettingActivity;
import com.draroren.youprocurement.ui.activity.OrderConfirmActivity;
import com.draroren.youprocurement.ui.activity.PayActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OrderConfirmTest {
    @Rule
    public final Shop.Server server = new Shop.Server();
    /**
     * Built in setUp once the cart holds both lines.
     */
    private OrderConfirmActivity confirm;

    /** A chosen cart line of user 1, as the cart (Api/Cart/addCart) keeps it. */
    static void putInCart(Shop.Server server, int goodsId, String specKey, int amount) {
        JsonObject row = new JsonObject();
        row.addProperty("user_id", 1);
        row.addProperty("goods_id", goodsId);
        row.addProperty("spec_key", specKey);
        row.addProperty("goods_num", amount);
        row.addProperty("selected", 1);
        server.data.insert("carts", row);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Before
    public void setUp() throws Exception {
        LoginTest.logIn("13800000000", "123456");
        putInCart(server, 1, "1_4", 2);
        putInCart(server, 1, "2_3", 1);
        // as "buy now" and the cart's checkout open it
        confirm = Robolectric.buildActivity(OrderConfirmActivity.class, new Intent()).setup().get();
        ListView goods = (ListView) confirm.findViewById(R.id.listview);
        Shop.idleUntil(() -> goods.getAdapter().getCount() == 2);
    }

    @Test
    public void submitPricesCreatesOrderAndOpensPay() {
        assertEquals("张三", text(confirm, R.id.receiver_person));
        // Before a delivery method is chosen, the total is goods only: 2 x 109.00 + 62.00 =
        // 280.00.
        assertEquals("280.00元", text(confirm, R.id.all_money));
        Shop.click(confirm, R.id.give_method);
        // Picks the first option of the dialog that give_method opens.
        InvoiceChoiceTest.pickInDialog(0);
        // 2 x 109.00 (spec 1_4) + 62.00 (spec 2_3) + 12.00 shipping
        Shop.idleUntil(() -> "292.00元".equals(text(confirm, R.id.all_money)));
        assertEquals("¥12.00", text(confirm, R.id.fast_money));

        Shop.click(confirm, R.id.submit);
        Shop.idleUntil(confirm::isFinishing);
        // The order just created is the last row of the orders table.
        JsonObject order = server.data.rows("orders").get(server.data.rows("orders").size() - 1);
        assertEquals("292.00", order.get("total_amount").getAsString());
        assertEquals(0, order.get("status").getAsInt());
        assertEquals(2, order.getAsJsonArray("goods_list").size());
        assertEquals("张三", order.get("consignee").getAsString());
        // Submitting empties the cart of the lines it ordered.
        assertTrue(server.data.rows("carts").isEmpty());
        Intent pay = shadowOf(confirm).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // The pay screen gets the order's master_order_sn as its order_no extra.
        assertEquals(order.get("master_order_sn").getAsString(), pay.getStringExtra("order_no"));
    }

    @Test
    public void pickedAddressComesBack() {
        Shop.click(confirm, R.id.choose_address);
        AddressSettingActivity addresses = Shop.follow(confirm, AddressSettingActivity.class);
        ListView list = (ListView) addresses.findViewById(R.id.listview);
        Shop.idleUntil(() -> list.getAdapter().getCount() == 2);
        // Taps the second address, passing 1 as both position and id.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        assertTrue(addresses.isFinishing());
        assertEquals(1007, shadowOf(addresses).getResultCode());
        // The result is handed to confirm by hand, matched to the intent the address screen was
        // started with; the receiver then shows the second address's name.
        shadowOf(confirm).receiveResult(addresses.getIntent(), 1007, shadowOf(addresses).getResultIntent());
        assertEquals("李四", text(confirm, R.id.receiver_person));
    }
}
