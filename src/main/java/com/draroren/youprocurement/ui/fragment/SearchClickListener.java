/*
 * Opens SearchActivity from the home fragment's search control when it is clicked; no extras are
 * put on the Intent.
 */
package com.draroren.youprocurement.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.draroren.youprocurement.ui.activity.SearchActivity;

class SearchClickListener implements View.OnClickListener {
    final HomeFragment fragment;
    SearchClickListener(HomeFragment fragment) {
        this.fragment=fragment;
    }
    @Override
    public void onClick(View view) {
        Intent intent=new Intent(fragment.getActivity(), SearchActivity.class);
        fragment.startActivity(intent);

    }
}
