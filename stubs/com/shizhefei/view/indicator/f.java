// Stand-in for the tab indicator library's IndicatorViewPager under its obfuscated name (f); f.a_2 and f.b_2 are
// IndicatorViewPager's adapters.
package com.shizhefei.view.indicator;

import android.support.v4.view.ViewPager;

public class f extends IndicatorViewPager {
    public f(Indicator indicator, ViewPager viewPager) {
        super(indicator, viewPager);
    }
}
