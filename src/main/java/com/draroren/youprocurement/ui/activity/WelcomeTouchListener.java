/*
 * Detects a left swipe on the last welcome page: ACTION_DOWN records the start point, and
 * ACTION_UP reads the end point and screen width and calls goToMain when the swipe is long enough.
 */
package com.draroren.youprocurement.ui.activity;

import android.content.Context;
import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

class WelcomeTouchListener implements View.OnTouchListener
{
	WelcomeActivity activity;

	WelcomeTouchListener(WelcomeActivity activity)
	{
		this.activity = activity;
	}

	float downX, downY, upX, upY;

	@Override
	public boolean onTouch(View v, MotionEvent event)
	{
		switch(event.getAction())
		{
			case MotionEvent.ACTION_DOWN:
				downX = event.getX();
				downY = event.getY();
				break;

			case MotionEvent.ACTION_UP:
				upX = event.getX();
				upY = event.getY();
				WindowManager manager = (WindowManager) activity
						.getApplicationContext().getSystemService
								(Context.WINDOW_SERVICE);
				Point size = new Point();
				manager.getDefaultDisplay().getSize(size);
				// 取屏幕的宽度
				int width = size.x;
				// 在最后一页向左滑动超过屏幕宽度的 1/8 时进入下一步
				if (activity.currentPosition == 2 &&
						downX - upX >= width / 8)
				{
					// With a 1080-pixel-wide screen the threshold is 1080 / 8 = 135, so downX 900
					// and upX 760, 140 apart, trigger it.
					activity.goToMain();
				}
				break;
		}
		// Returning false leaves the event to the pager, so swiping still changes pages.
		return false;
	}
}
