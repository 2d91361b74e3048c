/*
 * Drives the verification-code button countdown one tick per run, sharing countdownSeconds,
 * codeButton and handler with the registration activity.
 */
package com.draroren.youprocurement.ui.activity;

class RegisterCountdownRunnable implements Runnable
{
	final registerActivity activity;

	RegisterCountdownRunnable(registerActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void run()
	{
		// At 0 it restores the button text and clickability and stops; otherwise it decrements,
		// shows the number and reposts itself after 1000 ms.
		if(activity.countdownSeconds == 0)
		{
			activity.codeButton.setText("获取验证码");
			activity.codeButton.setClickable(true);
		}else
		{
			activity.countdownSeconds--;
			activity.codeButton.setText("" + activity.countdownSeconds);
			activity.handler.postDelayed(this, 1000);
		}

	}
}
