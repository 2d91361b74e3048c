/*
 * Tests the add and edit address screens, reached from the address list, against the fake Shop
 * server with a logged-in user. The first test submits without a name, expects a toast and the
 * screen to stay open. It then completes the form as the default address and checks the stored
 * row, that the old default is cleared, and that the list shows three rows once it resumes. The
 * second test opens row 1 for editing, waits for its data, changes the detail address and checks
 * that the server row is updated in place.
 */
package com.draroren.youprocurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.ListView;
import android.widget.TextView;

import com.draroren.youprocurement.ui.activity.AddressAddActivity;
import com.draroren.youprocurement.ui.activity.AddressSettingActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddressAddTest {
    @Rule
    public final Shop.Server server = new Shop.Server();

    @Before
    public void setUp() throws Exception {
        LoginTest.logIn("13800000000", "123456");
    }

    @Test
    public void addedAddressIsSavedAndListed() {
        ActivityController<AddressSettingActivity> controller = Robolectric.buildActivity(AddressSettingActivity.class).setup();
        AddressSettingActivity list = controller.get();
        ListView listView = (ListView) list.findViewById(R.id.listview);
        // The seeded data holds two addresses; the later counts of 3, and of 2 after an edit,
        // build on that.
        Shop.idleUntil(() -> listView.getAdapter().getCount() == 2);
        list.headView.getRightTextView().performClick();
        AddressAddActivity add = Shop.follow(list, AddressAddActivity.class);

        Shop.type(add, R.id.phone, "13700000000");
        Shop.type(add, R.id.address_detail, "广州市天河区体育西路3号");
        Shop.click(add, R.id.submit);
        // Only the receiver name is missing here, and the toast names it; the screen must not
        // close.
        assertEquals("请输入收货人姓名", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());

        Shop.type(add, R.id.receiver_person, "王五");
        // Ticks the default box, so the new row must get is_default 1 and the old default, 张三,
        // must get 0.
        Shop.click(add, R.id.default_address_check);
        Shop.click(add, R.id.submit);
        Shop.idleUntil(add::isFinishing);
        JsonObject row = server.data.find("addresses", "name", "王五");
        assertEquals("13700000000", row.get("mobile").getAsString());
        assertEquals(1, row.get("is_default").getAsInt());
        assertEquals(0, server.data.find("addresses", "name", "张三").get("is_default").getAsInt());

        // Pausing and resuming the list is expected to bring the third row in, so the list has to
        // reload on resume and not only when it is created.
        controller.pause().resume();
        Shop.idleUntil(() -> listView.getAdapter().getCount() == 3);
    }

    @Test
    public void editedAddressIsUpdated() {
        AddressSettingActivity list = Robolectric.buildActivity(AddressSettingActivity.class).setup().get();
        ListView listView = (ListView) list.findViewById(R.id.listview);
        Shop.idleUntil(() -> listView.getAdapter().getCount() == 2);
        // Builds a fresh view for row 1 from the adapter and clicks its edit button.
        listView.getAdapter().getView(1, null, listView).findViewById(R.id.edit).performClick();
        AddressAddActivity edit = Shop.follow(list, AddressAddActivity.class);
        TextView name = (TextView) edit.findViewById(R.id.receiver_person);
        // Waits until the form is filled with 李四's saved data, so the text typed next is not
        // overwritten when that data loads.
        Shop.idleUntil(() -> "李四".equals(name.getText().toString()));

        Shop.type(edit, R.id.address_detail, "上海市徐汇区漕溪北路5号");
        Shop.click(edit, R.id.submit);
        Shop.idleUntil(edit::isFinishing);
        assertEquals("上海市徐汇区漕溪北路5号", server.data.find("addresses", "id", "2").get("address").getAsString());
        // Still two rows, so an edit must update the existing address rather than insert one.
        assertEquals(2, server.data.rows("addresses").size());
    }
}
