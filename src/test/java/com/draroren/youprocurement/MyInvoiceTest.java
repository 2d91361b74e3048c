/*
 * Drives the my-invoices screen against Shop.Server. A guest is sent to login. For a logged-in
 * user, the first tab lists invoice titles to add, edit or delete, and the second lists opened
 * invoices that can be checked and deleted or opened for detail. openTab is the shared entry
 * point: it logs in, builds the activity, switches tab and returns the fragment's list once it
 * holds the wanted number of rows. Changes are read back from server.data to prove they reached
 * the server.
 */
package com.draroren.youprocurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.draroren.youprocurement.ui.activity.InvoiceAddActivity;
import com.draroren.youprocurement.ui.activity.InvoiceEditorActivity;
import com.draroren.youprocurement.ui.activity.InvoiceEntryActivity;
import com.draroren.youprocurement.ui.activity.LoginActivity;
import com.draroren.youprocurement.ui.activity.MyInvoiceActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MyInvoiceTest {
    /**
     * Rule-managed server whose data tables the tests read to check what the screens changed.
     */
    @Rule
    public final Shop.Server server = new Shop.Server();
    /**
     * Set only by openTab, so any test that touches it must call openTab first.
     */
    private MyInvoiceActivity invoices;

    /** Logs in, opens my invoices on this tab and waits for its list to show rows. */
    private ListView openTab(int tab, int rows) {
        assertTrue(LoginTest.logIn("13800000000", "123456"));
        invoices = Robolectric.buildActivity(MyInvoiceActivity.class).setup().get();
        ((ViewGroup) invoices.findViewById(R.id.tabs)).getChildAt(tab).performClick();
        // Tab 0 is held by InvoiceManagerFragment and any other tab by OpenInvoiceFragment; the
        // list is taken from whichever of them already has a view.
        Class<?> type = tab == 0 ? com.draroren.youprocurement.ui.fragment.InvoiceManagerFragment.class
                : com.draroren.youprocurement.ui.fragment.OpenInvoiceFragment.class;
        // A one-slot array lets the lambda below hand the found list out, since a lambda may not
        // assign a local variable.
        ListView[] list = new ListView[1];
        Shop.idleUntil(() -> {
            for (Fragment f : invoices.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) {
                    list[0] = f.getView().findViewById(R.id.listview);
                }
            }
            // Compares laid-out child rows exactly, so a list showing more or fewer rows than
            // asked never satisfies the check.
            return list[0] != null && list[0].getChildCount() == rows;
        });
        return list[0];
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void guestIsSentToLogin() {
        MyInvoiceActivity guest = Robolectric.buildActivity(MyInvoiceActivity.class).setup().get();
        Shop.follow(guest, LoginActivity.class);
        assertTrue(guest.isFinishing());
    }

    @Test
    public void addButtonOpensInvoiceAdd() {
        openTab(0, 1);
        invoices.headView.getRightTextView().performClick();
        Shop.follow(invoices, InvoiceAddActivity.class);
    }

    @Test
    public void editRenamesTheTitle() {
        ListView list = openTab(0, 1);
        assertEquals("企业： 乐享科技有限公司", text(list.getChildAt(0), R.id.company_name));
        list.getChildAt(0).findViewById(R.id.address_item_edit).performClick();
        InvoiceEditorActivity editor = Shop.follow(invoices, InvoiceEditorActivity.class);
        assertEquals("乐享科技有限公司", text(editor.getWindow().getDecorView(), R.id.company_name));
        Shop.type(editor, R.id.company_name_edit, "乐享电子有限公司");
        Shop.click(editor, R.id.submit);
        Shop.idleUntil(editor::isFinishing);
        // The new name must have reached the server row with id 1, not just the editor screen.
        assertEquals("乐享电子有限公司", server.data.find("invoices", "id", "1").get("name").getAsString());
    }

    @Test
    public void deleteAsksThenRemovesTheTitle() {
        ListView list = openTab(0, 1);
        list.getChildAt(0).findViewById(R.id.address_item_delete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Checked before confirming, to show the title survives until the dialog's button is
        // pressed.
        assertNotNull(server.data.find("invoices", "id", "1"));
        ArrayList<View> buttons = new ArrayList<>();
        // findViewsWithText matches any text that contains the search string, ignoring case, so
        // the loop below clicks only views whose text is exactly the confirm label.
        dialog.getWindow().getDecorView().findViewsWithText(buttons, "确定", View.FIND_VIEWS_WITH_TEXT);
        for (View button : buttons) {
            if ("确定".equals(((TextView) button).getText().toString())) {
                button.performClick();
            }
        }
        Shop.awaitToast("删除成功");
        Shop.idleUntil(() -> list.getChildCount() == 0);
        assertNull(server.data.find("invoices", "id", "1"));
    }

    @Test
    public void onlyTheCheckedInvoicesAreDeleted() {
        // Four rows: three opened invoices plus the select-all and delete row at position 3.
        ListView list = openTab(1, 4);
        list.getChildAt(0).findViewById(R.id.check_box).performClick();
        list.getChildAt(2).findViewById(R.id.check_box).performClick();
        // goto_order on that last row deletes the checked rows 0 and 2.
        list.getChildAt(3).findViewById(R.id.goto_order).performClick();
        Shop.awaitToast("删除成功");
        // Deleting two leaves one invoice plus the action row, and the server keeps only the line
        // of order 1002.
        Shop.idleUntil(() -> list.getChildCount() == 2);
        assertEquals("发票抬头：个人", text(list.getChildAt(0), R.id.invoice_title));
        assertEquals(1, server.data.rows("invoice_list").size());
        assertNotNull(server.data.find("invoice_list", "order_id", "1002"));
    }

    @Test
    public void anOpenedInvoiceShowsItsDetail() {
        ListView list = openTab(1, 4);
        // the 全选 | 删除 row is no list item, so no tap or key on it reaches the item listener
        assertFalse(list.getAdapter().isEnabled(3));
        // Position 2 is the third invoice; the id argument is passed as 0.
        list.performItemClick(list.getChildAt(2), 2, 0);
        InvoiceEntryActivity entry = Shop.follow(invoices, InvoiceEntryActivity.class);
        View screen = entry.getWindow().getDecorView();
        Shop.idleUntil(() -> text(screen, R.id.invoice_title).length() > 0);
        assertEquals("乐享贸易有限公司", text(screen, R.id.invoice_title));
        assertEquals("8", text(screen, R.id.all_count));
        assertEquals("120.00元", text(screen, R.id.all_price));
        assertEquals("壹佰贰拾元整", text(screen, R.id.caps_money));
        ListView goods = entry.findViewById(R.id.listview);
        // Builds row 1 fresh from the adapter with no view to reuse, so the check does not depend
        // on which rows are laid out.
        View row = goods.getAdapter().getView(1, null, goods);
        assertEquals("签字笔\n颜色:黑色", text(row, R.id.detail_title));
        assertEquals("5件", text(row, R.id.detail_count));
    }
}
