// Stand-in for the tab indicator library's IndicatorViewPager: joins an Indicator (row of tabs) and a ViewPager of
// fragments. Its adapters come under two sets of names: a_2 (obfuscated: a(), a(position, view, container),
// a(position)) and IndicatorFragmentPagerAdapter (getCount, getViewForTab, getFragmentForPage); both are b_2.
package com.shizhefei.view.indicator;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

public class IndicatorViewPager {
    final Indicator indicator;
    final ViewPager viewPager;
    b_2 adapter;
    com.shizhefei.view.indicator.a.a_2 transition;
    com.shizhefei.view.indicator.slidebar.b_2 scrollBar;

    public IndicatorViewPager(Indicator indicator, ViewPager viewPager) {
        this.indicator = indicator;
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (adapter != null) {
                    IndicatorViewPager.this.indicator.a(IndicatorViewPager.this, position);
                }
            }
        });
    }

    /** How the tab texts change when selected. */
    public void setIndicatorOnTransitionListener(com.shizhefei.view.indicator.a.a_2 listener) {
        transition = listener;
    }

    /** The bar under the selected tab. */
    public void setIndicatorScrollBar(com.shizhefei.view.indicator.slidebar.b_2 bar) {
        scrollBar = bar;
    }

    /** The bar under the selected tab. */
    public void a(com.shizhefei.view.indicator.slidebar.b_2 bar) {
        setIndicatorScrollBar(bar);
    }

    /** How many pages either side of the current one are kept. */
    public void a(int limit) {
        viewPager.setOffscreenPageLimit(limit);
    }

    public void setAdapter(final b_2 adapter) {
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
        indicator.a(this, viewPager.getCurrentItem());
    }

    public void a(b_2 adapter) {
        setAdapter(adapter);
    }

    /** The ViewPager. */
    public ViewPager c() {
        return viewPager;
    }

    /** The tabs and pages: a tab view and a fragment per position. */
    public abstract static class b_2 {
        final FragmentManager manager;

        b_2(FragmentManager manager) {
            this.manager = manager;
        }

        abstract int count();

        abstract View tab(int position, View convertView, ViewGroup container);

        abstract Fragment page(int position);
    }

    /** The fragment adapter under its obfuscated names. */
    public abstract static class a_2 extends b_2 {
        public a_2(FragmentManager manager) {
            super(manager);
        }

        public abstract int a();

        public abstract View a(int position, View convertView, ViewGroup container);

        public abstract Fragment a(int position);

        @Override
        int count() {
            return a();
        }

        @Override
        View tab(int position, View convertView, ViewGroup container) {
            return a(position, convertView, container);
        }

        @Override
        Fragment page(int position) {
            return a(position);
        }
    }

    /** The fragment adapter under its plain names. */
    public abstract static class IndicatorFragmentPagerAdapter extends b_2 {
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
