/*
 * Counterpart of ServerPageChangeListener that copies each selected page index onto the
 * ServerFragment's viewPager instead of serverPager. Its scroll callbacks do nothing.
 */
package com.draroren.youprocurement.ui.fragment;

import android.support.v4.view.ViewPager;

class ServerSecondPageChangeListener implements ViewPager.OnPageChangeListener {

    ServerSecondPageChangeListener(ServerFragment fragment) {
        this.fragment = fragment;
    }

    final ServerFragment fragment;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        fragment.viewPager.setCurrentItem(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
