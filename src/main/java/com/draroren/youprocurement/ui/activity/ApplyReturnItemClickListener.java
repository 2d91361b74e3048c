package com.draroren.youprocurement.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

class ApplyReturnItemClickListener implements com.flyco.dialog.b.b_2 {
    final ApplyReturnInfoActivity activity;
    final ArrayList items;

    ApplyReturnItemClickListener(ApplyReturnInfoActivity applyReturnInfoActivity, ArrayList arraylist) {
        activity = applyReturnInfoActivity;
        items = arraylist;
    }

    @Override
    public void a(AdapterView<?> av, View view, int position, long id) {
        activity.reasonTextView.setText(((com.flyco.dialog.a.a_2) items.get(position)).a);
        activity.reasonDialog.dismiss();
    }
}
