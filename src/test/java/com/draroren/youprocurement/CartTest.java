/*
 * Tests the shopping cart screen against the fake Shop server. setUp inserts two selected cart
 * rows for user 1 (goods 3 at 8.50 × 2 and goods 5 at 39.00 × 1), opens the cart and waits for the
 * total and the row views. The tests toggle checkboxes, raise an amount, use select-all, delete
 * after a confirm dialog and check out. After each step they compare the total text and the
 * server's carts table.
 */
package com.draroren.youprocurement;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.draroren.youprocurement.ui.activity.MyProductCarActivity;
import com.draroren.youprocurement.ui.activity.OrderConfirmActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CartTest {
    @Rule
    public final Shop.Server server = new Shop.Server();
    private MyProductCarActivity cart;
    private ListView list;

    @Before
    public void setUp() throws Exception {
        LoginTest.logIn("13800000000", "123456");
        add(3, "8.50", 2);
        add(5, "39.00", 1);
        cart = Robolectric.buildActivity(MyProductCarActivity.class).setup().get();
        list = (ListView) cart.findViewById(R.id.listview);
        // 8.50 × 2 + 39.00 × 1 = 56.00, the total when both seeded rows are checked.
        awaitTotal("56.00元");
        Shop.idleUntil(() -> list.getChildCount() >= 2);
    }

    private void add(int goods, String price, int num) {
        // Rows go straight into the server's carts table, before the cart activity is built, so
        // its first load already sees them.
        JsonObject row = new JsonObject();
        row.addProperty("user_id", 1);
        row.addProperty("goods_id", goods);
        row.addProperty("goods_name", "goods" + goods);
        row.addProperty("goods_price", price);
        row.addProperty("goods_num", num);
        row.addProperty("spec_key", "");
        row.addProperty("selected", 1);
        server.data.insert("carts", row);
    }

    private void awaitTotal(String total) {
        Shop.idleUntil(() -> total.equals(ProductDetailTest.text(cart, R.id.all_money)));
    }

    /**
     * Clicks inside the row's laid-out child view, so the row must be on screen.
     */
    private void click(int row, int id) {
        list.getChildAt(row).findViewById(id).performClick();
    }

    /**
     * Searches depth-first for a TextView whose text equals text and returns true once such a
     * view's performClick returns true, or false if none does; the tests use it to press the
     * dialog's 确定 button without knowing its id.
     */
    private static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view.performClick();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void totalFollowsCheckedItemsAndAmounts() {
        // Unchecking goods 5 leaves 8.50 × 2 = 17.00, and the server row gets selected 0.
        click(1, R.id.car_checkbox);
        awaitTotal("17.00元");
        assertEquals(0, server.data.rows("carts").get(1).get("selected").getAsInt());
        // Adding one to goods 3 gives 8.50 × 3 = 25.50 and goods_num 3 on the server.
        click(0, R.id.add_btn);
        awaitTotal("25.50元");
        assertEquals(3, server.data.rows("carts").get(0).get("goods_num").getAsInt());
        // Select-all checks goods 5 again: 25.50 + 39.00 = 64.50.
        Shop.click(cart, R.id.select_all);
        awaitTotal("64.50元");
    }

    @Test
    public void deleteRemovesCheckedItemsAfterConfirm() {
        Shop.assertSeen(cart.findViewById(R.id.left_view));
        Shop.assertSeen(cart.findViewById(R.id.right_view));
        // Both rows start checked, so select-all here unchecks everything (0.00元), and delete with
        // nothing checked only shows the toast.
        Shop.click(cart, R.id.select_all);
        awaitTotal("0.00元");
        Shop.click(cart, R.id.right_view);
        Shop.awaitToast("请选择要删除的商品");
        click(0, R.id.car_checkbox);
        awaitTotal("17.00元");
        Shop.click(cart, R.id.right_view);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Shop.idleUntil(() -> list.getAdapter().getCount() == 2);
        // Only goods 5 is left on the server.
        assertEquals(1, server.data.rows("carts").size());
        assertEquals(5, server.data.rows("carts").get(0).get("goods_id").getAsInt());

        // Select-all now checks the single remaining row: 39.00元.
        Shop.click(cart, R.id.select_all);
        awaitTotal("39.00元");
        Shop.click(cart, R.id.right_view);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Shop.idleUntil(() -> server.data.rows("carts").isEmpty());
        // Extra idle time after the carts table empties, before the empty view is checked.
        Shop.idleFor(300);
        Shop.assertSeen(cart.findViewById(android.R.id.empty));
    }

    /** Waits until order confirmation lists just this goods. */
    static void awaitOrderGoods(OrderConfirmActivity confirm, String name) {
        // Builds a view for the adapter's only row and compares its title with name.
        ListView goods = (ListView) confirm.findViewById(R.id.listview);
        Shop.idleUntil(() -> goods.getAdapter().getCount() == 1);
        assertEquals(name, ProductDetailTest.text(goods.getAdapter().getView(0, null, goods), R.id.title));
    }

    @Test
    public void checkoutOpensOrderConfirmationWithCheckedItems() {
        // With goods 5 unchecked, the confirmation must list only goods 3; the expected title 原味薯片
        // 100g is not the goods_name goods3 stored in the cart row.
        click(1, R.id.car_checkbox);
        awaitTotal("17.00元");
        Shop.click(cart, R.id.goto_order);
        Shop.idleUntil(() -> shadowOf(cart).peekNextStartedActivity() != null);
        awaitOrderGoods(Shop.follow(cart, OrderConfirmActivity.class), "原味薯片 100g");
    }
}
