/*
 * Click handler on the home fragment that opens MyProductCarActivity from the fragment's host
 * activity, passing no extras.
 */
package com.draroren.youprocurement.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.draroren.youprocurement.ui.activity.MyProductCarActivity;

class HomeCartClickListener implements View.OnClickListener {
    HomeCartClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    final HomeFragment fragment;

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), MyProductCarActivity.class);
        fragment.startActivity(intent);
    }
}
