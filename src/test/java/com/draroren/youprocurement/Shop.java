package com.draroren.youprocurement;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import shopserver.ShopData;
import shopserver.ShopServer;

/** Shared by the tests: the server stand-in, and idling the main looper until an answer has been handled. */
public final class Shop {
    private Shop() {
    }

    /** Starts the server stand-in on a free port and points the app at it. */
    public static ShopServer start() throws Exception {
        ShopServer server = new ShopServer();
        // The app finds the server through the "shop.server" system property, set to what start()
        // returns.
        System.setProperty("shop.server", server.start());
        return server;
    }

    /** The server stand-in for one test: started before it, stopped after; {@code data} is its store. */
    public static class Server extends ExternalResource {
        private ShopServer server;
        public ShopData data;

        @Override
        protected void before() throws Exception {
            server = start();
            data = server.data;
        }

        @Override
        protected void after() {
            // ExternalResource runs this even when the test fails, so the server never outlives
            // its test.
            server.stop();
        }
    }

    public static void idleUntil(BooleanSupplier condition) {
        // Fails after 10 s instead of hanging the run.
        if (!idleUntil(condition, 10000)) {
            fail("timed out waiting");
        }
    }

    /** Idles until the condition holds or the time is up; tells which. */
    public static boolean idleUntil(BooleanSupplier condition, long millis) {
        // Uses wall-clock time because answers come from other threads. A condition that already
        // holds returns before any idling.
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            idleFor(20);
        }
        return true;
    }

    /** Lets this much time pass, handling the answers that arrive, then moves the main looper's clock as far. */
    public static void idleFor(long millis) {
        // Runs at least once. Each short sleep lets background threads post their answers to the
        // main looper.
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // Restores the interrupt flag rather than dropping it.
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end);
        // Moves the looper's clock forward too, so delayed posts due in this span also run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Waits until a toast with this text shows. */
    public static void awaitToast(String text) {
        idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
    }

    /**
     * Lays out the window that holds the view as a 1080x1920 screen does, then fails unless a user sees the view:
     * shown, and more than a pixel each way.
     */
    public static void assertSeen(View view) {
        // Measures the whole window at exactly 1080x1920 so width and height reflect a real
        // screen.
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        assertTrue(view + " is not seen", view.isShown() && view.getWidth() > 1 && view.getHeight() > 1);
    }

    /** Launches the activity that this one started last, as Android would. */
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        // Taking the intent removes it, so the next call sees the activity started after it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // A null intent or one for another class fails with what was started.
        if (intent == null || !intent.getComponent().getClassName().equals(expected.getName())) {
            fail("expected " + expected.getSimpleName() + " to start, got " + intent);
        }
        return Robolectric.buildActivity(expected, intent).setup().get();
    }
}
