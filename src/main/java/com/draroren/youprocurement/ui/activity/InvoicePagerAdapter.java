/*
 * Supplies the two tabs of MyInvoiceActivity's indicator pager. Each tab is a centred TextView
 * inflated from normal_tab_textview and labelled from titles, and each page is a new fragment
 * built per call. Page count, tab labels and fragment choice all follow the order of the titles
 * array.
 */
package com.draroren.youprocurement.ui.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draroren.youprocurement.BaseFragment;
import com.draroren.youprocurement.R;
import com.draroren.youprocurement.ui.fragment.InvoiceManagerFragment;
import com.draroren.youprocurement.ui.fragment.OpenInvoiceFragment;
import com.shizhefei.view.indicator.IndicatorViewPager;

class InvoicePagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    private final MyInvoiceActivity activity;
    /**
     * Index 0 is invoice management and index 1 is issued invoices; these indexes must match the
     * switch in getFragmentForPage.
     */
    String[] titles = {"发票管理", "已开发票"};
    private BaseFragment currentFragment;

    InvoicePagerAdapter(MyInvoiceActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        // Inflating with attachToRoot false lets the indicator add the view itself; convertView is
        // not reused, so each call makes a new view.
        TextView textView = (TextView) LayoutInflater.from(activity.context).inflate(R.layout.normal_tab_textview, container, false);
        textView.setText(titles[position]);
        textView.setGravity(Gravity.CENTER);
        return textView;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        switch (position) {
            case 0:
                // A new instance is created on every call, and currentFragment keeps only the last
                // one returned.
                currentFragment = InvoiceManagerFragment.newInstance();
                break;
            case 1:
                currentFragment = OpenInvoiceFragment.newInstance();

                break;
            default:
                // Positions other than 0 and 1 get no fragment.
                return null;
        }

        return currentFragment;
    }
}
