// Stand-in for the tab indicator library's IndicatorViewPager: joins an Indicator (row of tabs) and a ViewPager of
// fragments, filled by an IndicatorFragmentPagerAdapter (getCount, getViewForTab, getFragmentForPage).
package com.shizhefei.view.indicator;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.shizhefei.view.indicator.slidebar.ScrollBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

public class IndicatorViewPager {
    final Indicator indicator;
    final ViewPager viewPager;
    IndicatorPagerAdapter adapter;
    OnTransitionTextListener transition;
    ScrollBar scrollBar;

    public IndicatorViewPager(Indicator indicator, ViewPager viewPager) {
        this.indicator = indicator;
        this.viewPager = viewPager;
        // Tabs restyle only when a page is selected, so the bar jumps to the new tab rather than
        // sliding with the pager's scroll offset as the library's bar does.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (adapter != null) {
                    IndicatorViewPager.this.indicator.showTabs(IndicatorViewPager.this, position);
                }
            }
        });
    }

    /** How the tab texts change when selected. */
    public void setIndicatorOnTransitionListener(OnTransitionTextListener listener) {
        transition = listener;
    }

    /** The bar under the selected tab. */
    public void setIndicatorScrollBar(ScrollBar bar) {
        scrollBar = bar;
    }

    /** How many pages either side of the current one are kept. */
    public void setPageOffscreenLimit(int limit) {
        viewPager.setOffscreenPageLimit(limit);
    }

    public void setAdapter(final IndicatorPagerAdapter adapter) {
        this.adapter = adapter;
        viewPager.setAdapter(new FragmentPagerAdapter(adapter.manager) {
            @Override
            public Fragment getItem(int position) {
                return adapter.page(position);
            }

            @Override
            public int getCount() {
                return adapter.count();
            }
        });
        indicator.showTabs(this, viewPager.getCurrentItem());
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    /** The tabs and pages: a tab view and a fragment per position. */
    public abstract static class IndicatorPagerAdapter {
        final FragmentManager manager;

        IndicatorPagerAdapter(FragmentManager manager) {
            this.manager = manager;
        }

        abstract int count();

        abstract View tab(int position, View convertView, ViewGroup container);

        abstract Fragment page(int position);
    }

    /** The fragment adapter. */
    public abstract static class IndicatorFragmentPagerAdapter extends IndicatorPagerAdapter {
        public IndicatorFragmentPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        public abstract int getCount();

        public abstract View getViewForTab(int position, View convertView, ViewGroup container);

        public abstract Fragment getFragmentForPage(int position);

        @Override
        int count() {
            return getCount();
        }

        @Override
        View tab(int position, View convertView, ViewGroup container) {
            return getViewForTab(position, convertView, container);
        }

        @Override
        Fragment page(int position) {
            return getFragmentForPage(position);
        }
    }
}
