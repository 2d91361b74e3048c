/*
 * Tests the edit-profile screen: it must show the logged-in user's stored nickname, email,
 * birthday and recommend code, then save edits made through its fields and its date picker. Saving
 * is checked twice, once in the server's users row and once on a freshly built screen.
 */
package com.draroren.youprocurement;

import static org.junit.Assert.assertEquals;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.draroren.youprocurement.ui.activity.EditUserInfoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class EditUserInfoTest {
    @Rule
    public final Shop.Server server = new Shop.Server();

    /**
     * Reads the displayed text of a view; the cast assumes the id names a TextView.
     */
    private static String text(EditUserInfoActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void showsStoredInfoAndSavesChanges() {
        LoginTest.logIn("13800000000", "123456");
        EditUserInfoActivity edit = Robolectric.buildActivity(EditUserInfoActivity.class).setup().get();
        // These expected values are the seeded user's, loaded after the login above.
        assertEquals("乐享用户", text(edit, R.id.nick_name));
        assertEquals("user@example.com", text(edit, R.id.email_input));
        assertEquals("1990-01-01", text(edit, R.id.birthday));
        assertEquals("1001", text(edit, R.id.mine_recommend));

        Shop.click(edit, R.id.birthday_layout);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at zero, so month 4 here is May and the field must read
        // 1995-05-06.
        picker.updateDate(1995, 4, 6);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The birthday text is set from the dialog's callback, so the test waits for it rather
        // than asserting at once.
        Shop.idleUntil(() -> text(edit, R.id.birthday).equals("1995-05-06"));
        Shop.type(edit, R.id.nick_name, "新昵称");
        Shop.type(edit, R.id.email_input, "new@example.com");
        // Save is the header's right-hand text view, not a view with its own id, so it is clicked
        // through the activity's headView.
        edit.headView.getRightTextView().performClick();
        Shop.idleUntil(edit::isFinishing);

        JsonObject user = server.data.find("users", "id", "1");
        assertEquals("新昵称", user.get("nickname").getAsString());
        assertEquals("new@example.com", user.get("email").getAsString());
        assertEquals("1995-05-06", user.get("birthday").getAsString());
        // A second screen built from scratch must show the saved values too, so they persist past
        // the first screen.
        EditUserInfoActivity again = Robolectric.buildActivity(EditUserInfoActivity.class).setup().get();
        assertEquals("新昵称", text(again, R.id.nick_name));
        assertEquals("1995-05-06", text(again, R.id.birthday));
    }
}
