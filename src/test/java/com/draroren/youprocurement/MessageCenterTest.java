package com.draroren.youprocurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.draroren.youprocurement.common.util.HttpClient;
import com.draroren.youprocurement.ui.activity.LoginActivity;
import com.draroren.youprocurement.ui.activity.MessageCenterActivity;
import com.draroren.youprocurement.ui.activity.MessageDetailActivity;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class MessageCenterTest {
    @Rule
    public final Shop.Server server = new Shop.Server();

    /**
     * Logs in as the seeded user and waits for all three messages; the tests rely on rows at
     * positions 1 and 2.
     */
    private static ListView openList() {
        assertTrue(LoginTest.logIn("13800000000", "123456"));
        MessageCenterActivity center = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        ListView list = center.findViewById(R.id.listview);
        Shop.idleUntil(() -> list.getChildCount() == 3);
        return list;
    }

    /** The unread count as the badges of the home and mine tabs ask for it. */
    private static int unreadCount(ListView any) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", ((BaseActivity) any.getContext()).getToken());
        String[] count = new String[1];
        // Uses the token of the activity holding the list, so the count is for the user logged in
        // by openList.
        HttpClient.request("https://api.example/index.php?s=/Api/User/messageCount", params).execute(
                new HttpClient.Callback() {
                    @Override
                    public void onSuccess(JSONObject object) {
                        count[0] = object.optString("data");
                    }
                });
        // Only onSuccess fills the slot, so this waits until a reply has been handled.
        Shop.idleUntil(() -> count[0] != null);
        // A reply without a data field gives optString's empty string, which parseInt rejects.
        return Integer.parseInt(count[0]);
    }

    @Test
    public void guestIsSentToLogin() {
        MessageCenterActivity center = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        Shop.follow(center, LoginActivity.class);
        assertTrue(center.isFinishing());
    }

    @Test
    public void openingAMessageShowsItAndMarksItRead() {
        ListView list = openList();
        // Two of the three seeded messages start unread.
        assertEquals(2, unreadCount(list));
        // Opening the second row drops the count from 2 to 1, so that message must be one of the
        // unread ones.
        list.performItemClick(list.getChildAt(1), 1, 0);
        MessageDetailActivity detail = Shop.follow((MessageCenterActivity) list.getContext(), MessageDetailActivity.class);
        TextView title = detail.findViewById(R.id.title);
        Shop.idleUntil(() -> title.getText().length() > 0);
        assertEquals("端午节全场满减活动开始啦", title.getText().toString());
        assertEquals("端午节期间全场满199减30，欢迎选购。",
                ((TextView) detail.findViewById(R.id.message_detail)).getText().toString());
        assertEquals("2017-05-28 10:30:00", ((TextView) detail.findViewById(R.id.time)).getText().toString());
        assertEquals(1, unreadCount(list));
    }

    @Test
    public void swipeDeleteRemovesItAndLowersUnreadCount() {
        ListView list = openList();
        View row = list.getChildAt(2);
        // getTop is relative to the list, and the events go to the list, so y is the row's
        // vertical middle in the list's coordinates.
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A leftward drag from x 250 to 60 within 60 ms, as a swipe would, opens the row's menu
        // before its delete button is tapped.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 250, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 60, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 60, y, 0));
        ArrayList<View> buttons = new ArrayList<>();
        row.findViewsWithText(buttons, "删除", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, buttons.size());
        buttons.get(0).performClick();
        Shop.awaitToast("删除成功");
        Shop.idleUntil(() -> list.getChildCount() == 2);
        // The message is gone from the server, not only from the list.
        assertNull(server.data.find("messages", "id", "3"));
        // The deleted third message was unread, so the count falls from 2 to 1.
        assertEquals(1, unreadCount(list));
    }
}
