/*
 * Tests the goods detail screen for goods 1. It checks the title, price and web content, a spec
 * dialog whose price and stock follow the chosen tags, adding to the cart, and buy now. openSpecs
 * loads the screen and opens the spec dialog, pick taps one tag of one spec row, and cartRow reads
 * the first cart line once the server has one. The text helpers and dialog are static and reused
 * by other tests.
 */
package com.draroren.youprocurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.draroren.youprocurement.ui.activity.OrderConfirmActivity;
import com.draroren.youprocurement.ui.activity.ProductDetailActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import me.shaohui.bottomdialog.BottomDialog;

@RunWith(RobolectricTestRunner.class)
public class ProductDetailTest {
    @Rule
    public final Shop.Server server = new Shop.Server();

    @Before
    public void setUp() throws Exception {
        LoginTest.logIn("13800000000", "123456");
    }

    /**
     * Reads a TextView's text under root; the Activity overload starts from that activity's window
     * decor view.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static BottomDialog dialog(ProductDetailActivity detail) {
        // The spec dialog is a fragment found by the tag BottomDialog; the lookup gives null until
        // the dialog has been shown.
        return (BottomDialog) detail.getSupportFragmentManager().findFragmentByTag("BottomDialog");
    }

    /** Opens goods 1 and its spec dialog; returns the dialog's view. */
    private View openSpecs(ProductDetailActivity[] out) {
        // out carries the activity back to the caller, since the dialog view is the return value.
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class,
                new Intent().putExtra("product_id", "1")).setup().get();
        Shop.idleUntil(() -> text(detail, R.id.title).equals("有机纯牛奶 250ml"));
        assertEquals("¥59.00", text(detail, R.id.product_price));
        WebView content = (WebView) detail.findViewById(R.id.webview);
        assertTrue(shadowOf(content).getLastLoadDataWithBaseURL().data.contains("生牛乳含量 100%"));
        Shop.click(detail, R.id.choose_item);
        // The dialog fragment must exist and have built its view before it is read.
        Shop.idleUntil(() -> dialog(detail) != null && dialog(detail).getView() != null);
        out[0] = detail;
        Shop.assertSeen(dialog(detail).getView().findViewById(R.id.pop_dismiss));
        return dialog(detail).getView();
    }

    private static void pick(View dialog, int spec, int tag) {
        ListView specs = (ListView) dialog.findViewById(R.id.pop_listview);
        // Waits for both spec rows; spec selects the row and tag selects the option in its flow
        // layout.
        Shop.idleUntil(() -> specs.getChildCount() == 2);
        ((ViewGroup) specs.getChildAt(spec).findViewById(R.id.flowlayout)).getChildAt(tag).performClick();
    }

    private JsonObject cartRow() {
        Shop.idleUntil(() -> !server.data.rows("carts").isEmpty());
        // Only the first cart row is returned; each test here adds a single line.
        return server.data.rows("carts").get(0);
    }

    @Test
    public void specPriceFollowsChosenSpecAndAddsToCart() {
        View specs = openSpecs(new ProductDetailActivity[1]);
        // Tags 0 and 1 of spec 0 give key parts 1 and 2, and tags 0 and 1 of spec 1 give 3 and 4,
        // as the keys 2_3 and 1_3 below show. Key 1_4 costs 109.00 and key 2_3 costs 62.00.
        pick(specs, 0, 0);
        pick(specs, 1, 1);
        Shop.idleUntil(() -> text(specs, R.id.pop_product_price).equals("¥109.00"));
        assertEquals("库存：20", text(specs, R.id.pop_product_count));
        pick(specs, 0, 1);
        pick(specs, 1, 0);
        Shop.idleUntil(() -> text(specs, R.id.pop_product_price).equals("¥62.00"));
        assertEquals("已选：低脂  12盒  ", text(specs, R.id.pop_product_choose));

        // One tap on add_btn raises the amount to the 2 stored as goods_num.
        specs.findViewById(R.id.add_btn).performClick();
        specs.findViewById(R.id.put_car_submit).performClick();
        Shop.awaitToast("成功加入购物车");
        JsonObject row = cartRow();
        assertEquals(1, row.get("user_id").getAsInt());
        assertEquals("2_3", row.get("spec_key").getAsString());
        assertEquals(2, row.get("goods_num").getAsInt());
        assertEquals("62.00", row.get("goods_price").getAsString());
    }

    @Test
    public void buyNowOpensOrderConfirmationWithTheChosenGoods() {
        ProductDetailActivity[] detail = new ProductDetailActivity[1];
        View specs = openSpecs(detail);
        pick(specs, 0, 0);
        pick(specs, 1, 0);
        // The dialog is closed before buy_now on the detail screen is clicked.
        dialog(detail[0]).dismiss();
        Shop.click(detail[0], R.id.buy_now);
        assertTrue(detail[0].isFinishing());
        // confirmation opens at once; the add-to-cart answer, when it comes, opens the cart as well
        Intent confirm = shadowOf(detail[0]).getNextStartedActivity();
        assertEquals(OrderConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        // Buy now also stores the chosen line in the cart, with key 1_3 for tag 0 in both specs.
        JsonObject row = cartRow();
        assertEquals("1_3", row.get("spec_key").getAsString());
        // Opens confirmation from the intent that buy now started and waits for the goods title
        // there.
        CartTest.awaitOrderGoods(Robolectric.buildActivity(OrderConfirmActivity.class, confirm).setup().get(),
                "有机纯牛奶 250ml");
    }
}
