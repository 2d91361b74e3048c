// Stand-in for the tab indicator library's Indicator: the row of tabs an IndicatorViewPager drives (the view in
// layouts is com.shizhefei.view.indicator.FixedIndicatorView).
package com.shizhefei.view.indicator;

public interface Indicator {
    /** Shows the pager's tabs, this one selected. */
    void showTabs(IndicatorViewPager pager, int selected);
}
