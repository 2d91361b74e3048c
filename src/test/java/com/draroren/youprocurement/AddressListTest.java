/*
 * Tests the address list's set-default and delete actions. setUp logs in, opens the list and waits
 * for the two seeded addresses. row() builds a fresh view from the adapter on each call, so checks
 * made after an action read the adapter's current data instead of a stale child view.
 */
package com.draroren.youprocurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.draroren.youprocurement.ui.activity.AddressSettingActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AddressListTest {
    @Rule
    public final Shop.Server server = new Shop.Server();
    private ListView listView;

    @Before
    public void setUp() throws Exception {
        LoginTest.logIn("13800000000", "123456");
        AddressSettingActivity list = Robolectric.buildActivity(AddressSettingActivity.class).setup().get();
        listView = (ListView) list.findViewById(R.id.listview);
        Shop.idleUntil(() -> listView.getAdapter().getCount() == 2);
    }

    /** The row as the list shows it now. */
    private View row(int position) {
        // Passing a null convertView makes the adapter inflate a new view, whatever the ListView
        // has laid out.
        return listView.getAdapter().getView(position, null, listView);
    }

    private String text(int position, int id) {
        return ((TextView) row(position).findViewById(id)).getText().toString();
    }

    @Test
    public void setDefaultMovesTheMark() {
        assertEquals("默认", text(0, R.id.set_default_text));
        assertEquals("设为默认", text(1, R.id.set_default_text));
        // Set-default on row 1 must move the 默认 label to it, give row 0 the 设为默认 label, and store
        // is_default 1 for address 2.
        row(1).findViewById(R.id.set_default).performClick();
        Shop.idleUntil(() -> "默认".equals(text(1, R.id.set_default_text)));
        assertEquals("设为默认", text(0, R.id.set_default_text));
        assertEquals(1, server.data.find("addresses", "id", "2").get("is_default").getAsInt());
    }

    @Test
    public void deletedAddressDisappears() {
        // After row 0 is deleted, only 李四 remains, and address 1 is gone from the server data.
        row(0).findViewById(R.id.delete).performClick();
        Shop.idleUntil(() -> listView.getAdapter().getCount() == 1);
        assertEquals("李四", text(0, R.id.name));
        assertNull(server.data.find("addresses", "id", "1"));
    }
}
