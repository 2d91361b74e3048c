/*
 * Opens the message center when the supply screen's message control is tapped, using the
 * fragment's activity as the Intent context.
 */
package com.draroren.youprocurement.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.draroren.youprocurement.ui.activity.MessageCenterActivity;

class SupplyMessageClickListener implements View.OnClickListener {
    private final SupplyFragment fragment;

    SupplyMessageClickListener(SupplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.startActivity(new Intent(fragment.getActivity(), MessageCenterActivity.class));
    }
}
