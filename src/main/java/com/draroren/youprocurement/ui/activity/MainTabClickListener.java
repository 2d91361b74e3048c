/*
 * Drives MainActivity's bottom tab bar. Every click first resets all tabs; then, for the clicked
 * tab's id, it sets the pressed icon and pressed text colour and switches to that tab's fragment
 * with a tag. The four tabs home, product, server and mine each map to a fragment field on the
 * activity; the product tab shows supplyFragment.
 */
package com.draroren.youprocurement.ui.activity;

import android.view.View;

import com.draroren.youprocurement.R;

class MainTabClickListener implements View.OnClickListener {
    private final MainActivity activity;

    MainTabClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Resetting first means only the clicked tab ends up highlighted; a click from a view with
        // any other id leaves all tabs reset and switches no fragment.
        activity.resetTabs();
        switch (v.getId()) {
            case R.id.tab_home:
                activity.homeTabImg.setImageDrawable(activity.getResources().getDrawable(R.drawable.tab_home_press));
                activity.homeTabText.setTextColor(activity.getResources().getColor(R.color.tab_press_color));
                // Each tab passes its own string tag along with its fragment to switchFragment.
                activity.switchFragment(activity.homeFragment, "home");
                break;
            case R.id.tab_product:

                activity.productTabImg.setImageDrawable(activity.getResources().getDrawable(R.drawable.tab_product_press));
                activity.productTabText.setTextColor(activity.getResources().getColor(R.color.tab_press_color));
                activity.switchFragment(activity.supplyFragment, "product");
                break;
            case R.id.tab_server:

                activity.serverTabImg.setImageDrawable(activity.getResources().getDrawable(R.drawable.tab_server_press));
                activity.serverTabText.setTextColor(activity.getResources().getColor(R.color.tab_press_color));
                activity.switchFragment(activity.serverFragment, "server");
                break;
            case R.id.tab_mine:
                activity.mineTabImg.setImageDrawable(activity.getResources().getDrawable(R.drawable.tab_mine_press));
                activity.mineTabText.setTextColor(activity.getResources().getColor(R.color.tab_press_color));
                activity.switchFragment(activity.mineFragment, "mine");
                break;
        }
    }
}
