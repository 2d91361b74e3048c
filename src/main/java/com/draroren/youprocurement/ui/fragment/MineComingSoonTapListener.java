/*
 * Shows a short fixed toast when a not-yet-available entry on the mine screen is tapped; nothing
 * else happens.
 */
package com.draroren.youprocurement.ui.fragment;

import android.view.View;
import android.widget.Toast;

class MineComingSoonTapListener implements View.OnClickListener {
    private final MineFragment fragment;

    MineComingSoonTapListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(fragment.context, "敬请期待", Toast.LENGTH_SHORT).show();
    }
}
