/*
 * Fills in the chosen return reason. The tapped menu entry's name is copied into the reason text
 * view, and the reason dialog is closed.
 */
package com.draroren.youprocurement.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.flyco.dialog.entity.DialogMenuItem;
import com.flyco.dialog.listener.OnOperItemClickL;

import java.util.ArrayList;

class ApplyReturnItemClickListener implements OnOperItemClickL {
    final ApplyReturnInfoActivity activity;
    /**
     * A raw list of DialogMenuItem entries in the same order as the dialog's menu, so position
     * maps straight onto it. Any other element type fails the cast.
     */
    final ArrayList items;

    ApplyReturnItemClickListener(ApplyReturnInfoActivity applyReturnInfoActivity, ArrayList reasons) {
        activity = applyReturnInfoActivity;
        items = reasons;
    }

    @Override
    public void onOperItemClick(AdapterView<?> av, View view, int position, long id) {
        activity.reasonTextView.setText(((DialogMenuItem) items.get(position)).mOperName);
        activity.reasonDialog.dismiss();
    }
}
