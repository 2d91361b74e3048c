/*
 * Tests the feedback screen, always opened from the More screen as a user would. A guest is turned
 * away to login at once. A logged-in user first gets a toast for empty text, and then a real post
 * that lands as a row in the server's feedbacks table with that user's id.
 */
package com.draroren.youprocurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.gson.JsonObject;
import com.draroren.youprocurement.ui.activity.FeedBackActivity;
import com.draroren.youprocurement.ui.activity.LoginActivity;
import com.draroren.youprocurement.ui.activity.MoreActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeedBackTest {
    @Rule
    public final Shop.Server server = new Shop.Server();

    /** Opens feedback from the More screen, as the app does. */
    private static FeedBackActivity open() {
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        Shop.click(more, R.id.feedback_layout);
        return Shop.follow(more, FeedBackActivity.class);
    }

    @Test
    public void guestIsSentToLogin() {
        FeedBackActivity feedback = open();
        // With no login the screen is already finishing and has started the login screen, so
        // neither needs a wait.
        assertTrue(feedback.isFinishing());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(feedback).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void feedbackReachesTheServer() {
        LoginTest.logIn("13800000000", "123456");
        FeedBackActivity feedback = open();
        // Empty feedback is refused with a toast and the screen stays open.
        feedback.headView.getRightTextView().performClick();
        Shop.awaitToast("反馈内容不能为空");
        Shop.type(feedback, R.id.feedback_detail, "希望多上新品");
        feedback.headView.getRightTextView().performClick();
        Shop.idleUntil(feedback::isFinishing);
        // Taking row 0 assumes the seeded data holds no feedback before this post; the fresh
        // server per test keeps that true.
        JsonObject row = server.data.rows("feedbacks").get(0);
        assertEquals("希望多上新品", row.get("content").getAsString());
        // User id 1 is the account logged in at the start of this test.
        assertEquals(1, row.get("user_id").getAsInt());
    }
}
