// Stand-in for the countdown view library (cn.iwgang.countdownview): a TextView that counts down hh:mm:ss once a
// second on Android's CountDownTimer and tells its listener at the end.
package cn.iwgang.countdownview;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

public class CountdownView extends TextView {
    private CountDownTimer timer;
    private OnCountdownEndListener listener;

    public interface OnCountdownEndListener {
        void onEnd(CountdownView cv);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCountdownEndListener(OnCountdownEndListener listener) {
        this.listener = listener;
    }

    /** Starts counting down this many milliseconds. */
    public void start(long millis) {
        if (timer != null) {
            timer.cancel();
        }
        show(millis);
        timer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long left) {
                show(left);
            }

            @Override
            public void onFinish() {
                show(0);
                if (listener != null) {
                    listener.onEnd(CountdownView.this);
                }
            }
        };
        timer.start();
    }

    private void show(long millis) {
        // Always hh:mm:ss with hours past 24 (90000000 ms gives 25:00:00); the library's format is
        // set by its attributes.
        long s = millis / 1000;
        setText(String.format(Locale.ROOT, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            timer.cancel();
        }
    }
}
