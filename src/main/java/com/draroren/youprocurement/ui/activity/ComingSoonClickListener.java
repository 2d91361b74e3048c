/*
 * Placeholder click handler for MoreActivity entries: it shows a short 敬请期待 ("stay tuned") toast
 * and does nothing else.
 */
package com.draroren.youprocurement.ui.activity;

import android.view.View;
import android.widget.Toast;

class ComingSoonClickListener implements View.OnClickListener {
    private final MoreActivity activity;

    ComingSoonClickListener(MoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(activity.context, "敬请期待", Toast.LENGTH_SHORT).show();
    }
}
