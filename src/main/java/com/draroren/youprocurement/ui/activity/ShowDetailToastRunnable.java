/*
 * Shows the given detail text as a short toast, using the handler's activity as context;
 * LostPasswordSmsHandler posts it with runOnUiThread.
 */
package com.draroren.youprocurement.ui.activity;

import android.widget.Toast;

class ShowDetailToastRunnable implements Runnable {
    private final LostPasswordSmsHandler handler;
    private final String detail;

    ShowDetailToastRunnable(LostPasswordSmsHandler handler, String detail) {

        this.handler = handler;
        this.detail = detail;
    }

    @Override
    public void run() {
        Toast.makeText(handler.activity, detail, Toast.LENGTH_SHORT).show();
    }
}
