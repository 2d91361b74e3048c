// Stand-in for SimpleRatingBar (star rating view) on android.widget.RatingBar. RatingBar's stars have no separate
// border, so setDrawBorderEnabled has nothing to change.
package com.iarcuschin.simpleratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class SimpleRatingBar extends RatingBar {
    public SimpleRatingBar(Context context) {
        super(context);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawBorderEnabled(boolean enabled) {
    }

    /** Whether the rating is only shown (true) or can be changed by the user. */
    public void setIndicator(boolean indicator) {
        setIsIndicator(indicator);
    }
}
