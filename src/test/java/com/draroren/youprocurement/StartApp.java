package com.draroren.youprocurement;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draroren.youprocurement.ui.activity.SplashActivity;
import com.draroren.youprocurement.ui.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import shopserver.ShopServer;

/**
 * Starts the app as the launcher does, against the server stand-in, follows it to the screen it settles on, prints
 * that screen and writes target/screen.png. Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        ShopServer server = Shop.start();
        Activity screen = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        // Gives the splash screen 2.5 seconds to start its next screen before the first look.
        Shop.idleFor(2500);
        // Each pass builds the screen just started, then idles a second so it can load and
        // possibly start another; the loop ends when a screen started nothing.
        for (Intent next; (next = nextScreen(screen)) != null; Shop.idleFor(1000)) {
            // The started intent only names a class, so the class is loaded by that name to build
            // the activity.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(type, next).setup().get();
        }
        Shop.idleFor(1000); // the pictures that came last fade in, as Picasso shows them
        System.out.println("Screen: " + screen.getClass().getName());
        View root = screen.getWindow().getDecorView();
        printTexts(root);
        // Exact measure specs make the layout and the picture 1080x1920 whatever the test window's
        // size.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote target/screen.png");
        server.stop();
    }

    /** The screen this one started; on the welcome pages, pages to the last and swipes on, as a user does. */
    private static Intent nextScreen(Activity screen) {
        // Only swipes when the welcome screen has not already started something; peek leaves the
        // intent in place for the get below.
        if (screen instanceof WelcomeActivity && shadowOf(screen).peekNextStartedActivity() == null) {
            ViewPager pager = (ViewPager) screen.findViewById(R.id.viewpager);
            // Jumps to the last page first, since swiping from an earlier page just pages on; the
            // touch then moves from x 900 to 100, right to left.
            pager.setCurrentItem(pager.getAdapter().getCount() - 1);
            long now = SystemClock.uptimeMillis();
            pager.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 900, 100, 0));
            pager.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 100, 100, 0));
        }
        // Getting the intent takes it off the queue, so the loop never builds the same screen
        // twice.
        return shadowOf(screen).getNextStartedActivity();
    }

    private static void printTexts(View view) {
        // A hidden or gone view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out, so only words a user could read are printed.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
