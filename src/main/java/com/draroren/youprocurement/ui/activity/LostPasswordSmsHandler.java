/*
 * Reacts to SMS verification events for LostPassWordActivity. A completed code submission moves on
 * to resetPassword. Any non-complete result reads the throwable's message as JSON, pulls its
 * detail field and toasts it via ShowDetailToastRunnable.
 */
package com.draroren.youprocurement.ui.activity;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import org.json.JSONException;
import org.json.JSONObject;

class LostPasswordSmsHandler extends EventHandler {
    /**
     * Package-visible so ShowDetailToastRunnable can use the activity as its toast context.
     */
    LostPassWordActivity activity;

    LostPasswordSmsHandler(LostPassWordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterEvent(int event, int result, Object data) {
        if (result == SMSSDK.RESULT_COMPLETE) {
            if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                activity.resetPassword();
            }
        } else {
            // data is cast to Throwable only on a non-complete result; if the message is not JSON
            // with a detail field, detail stays null.
            String msg = ((Throwable) data).getMessage();
            String detail = null;
            try {
                JSONObject jsonObject = new JSONObject(msg);
                detail = jsonObject.getString("detail");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Posted through runOnUiThread so the toast is shown on the main thread whatever
            // thread delivers the event.
            activity.runOnUiThread(new ShowDetailToastRunnable(this, detail));
        }
    }
}
