/*
 * Tests choosing an invoice from order confirmation: pick the company type, add a company on its
 * own screen, pick it from a list dialog, enter details, and return the choice. Setup logs in and
 * puts one item in the cart, so confirmation has an order to show. The dialog helpers search the
 * latest dialog's view tree for its list and click rows the way a user would. The result is handed
 * back by hand from the detail screen's shadow to the confirmation screen.
 */
package com.draroren.youprocurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.draroren.youprocurement.ui.activity.InvoiceAddActivity;
import com.draroren.youprocurement.ui.activity.InvoiceDetailActivity;
import com.draroren.youprocurement.ui.activity.OrderConfirmActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class InvoiceChoiceTest {
    @Rule
    public final Shop.Server server = new Shop.Server();

    @Before
    public void setUp() throws Exception {
        LoginTest.logIn("13800000000", "123456");
        OrderConfirmTest.putInCart(server, 1, "1_3", 1);
    }

    /** The list in the dialog showing last. */
    static ListView dialogList() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's views are not part of the activity, so the search starts at its window's
        // decor view.
        return find((ViewGroup) dialog.getWindow().getDecorView());
    }

    /**
     * Depth-first: a nested group is searched before its later siblings, and the first ListView
     * found is returned, or null when there is none.
     */
    private static ListView find(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            ListView found = child instanceof ListView ? (ListView) child
                    : child instanceof ViewGroup ? find((ViewGroup) child) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Picks a row of the list dialog showing last. */
    static void pickInDialog(int position) {
        ListView list = dialogList();
        // Builds the row's view and passes the position as both position and id, the way an item
        // click arrives.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void chosenTitleReturnsToOrderConfirmation() {
        OrderConfirmActivity confirm = Robolectric.buildActivity(OrderConfirmActivity.class).setup().get();
        // A non-empty total means the order has loaded; only then is the invoice screen opened.
        Shop.idleUntil(() -> !text(confirm, R.id.all_money).isEmpty());
        Shop.click(confirm, R.id.invoice);
        // The request intent is kept before following, because the result must later be matched to
        // it.
        Intent toDetail = shadowOf(confirm).peekNextStartedActivityForResult().intent;
        InvoiceDetailActivity detail = Shop.follow(confirm, InvoiceDetailActivity.class);

        Shop.click(detail, R.id.invoice_type_layout);
        // Row 1 is 企业 (company), which must reveal company_layout.
        pickInDialog(1);
        assertEquals("企业", text(detail, R.id.invoice_type));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.company_layout).getVisibility());

        Shop.click(detail, R.id.add_company);
        InvoiceAddActivity add = Shop.follow(detail, InvoiceAddActivity.class);
        Shop.type(add, R.id.edit_company_name, "新华书店");
        Shop.click(add, R.id.submit);
        Shop.idleUntil(add::isFinishing);
        assertNotNull(server.data.find("invoices", "name", "新华书店"));

        Shop.click(detail, R.id.company_layout);
        // The company list must hold two rows, and row 1 is the company just added.
        Shop.idleUntil(() -> dialogList().getAdapter().getCount() == 2);
        pickInDialog(1);
        assertEquals("新华书店", text(detail, R.id.company_name));
        Shop.type(detail, R.id.invoice_detail, "办公用品");
        Shop.click(detail, R.id.submit);
        assertTrue(detail.isFinishing());

        ShadowActivity result = shadowOf(detail);
        // The detail screen's result code and intent are delivered to confirmation by hand, as if
        // Android had returned them.
        shadowOf(confirm).receiveResult(toDetail, result.getResultCode(), result.getResultIntent());
        // Confirmation shows the company name and the detail joined by one space.
        assertEquals("新华书店 办公用品", text(confirm, R.id.invoice_text));
    }
}
