/*
 * Clears the app cache on click and toasts the size measured just before clearing.
 */
package com.draroren.youprocurement.ui.activity;

import android.view.View;
import android.widget.Toast;

import com.draroren.youprocurement.common.util.CacheUtil;

class ClearCacheClickListener implements View.OnClickListener {
    private final MoreActivity activity;

    ClearCacheClickListener(MoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Measured before clearAllCache so the toast shows the size the cache had before it was
        // emptied; if measuring throws, the exception is printed and cacheSize stays null.
        String cacheSize = null;
        try {
            cacheSize = CacheUtil.getTotalCacheSize(activity.context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        CacheUtil.clearAllCache(activity.context);
        Toast.makeText(activity.context, cacheSize, Toast.LENGTH_SHORT).show();
    }
}
