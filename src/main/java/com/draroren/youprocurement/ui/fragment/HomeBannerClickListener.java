/*
 * Opens the product detail screen when a home banner is tapped. It passes the goods id of the
 * matching ad from the fragment's loaded home data as "product_id".
 */
package com.draroren.youprocurement.ui.fragment;

import android.content.Intent;

import com.draroren.youprocurement.ui.activity.ProductDetailActivity;
import com.youth.banner.listener.OnBannerClickListener;

class HomeBannerClickListener implements OnBannerClickListener {
    private final HomeFragment fragment;

    HomeBannerClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void OnBannerClick(int position) {
        // Taps before the home data has arrived do nothing, since there is no ad list to index
        // yet.
        if (fragment.homeData != null) {
            Intent intent = new Intent(fragment.context, ProductDetailActivity.class);
            // The banner position is reduced by one before indexing, so position 1 reads the ad at
            // index 0.
            intent.putExtra("product_id", fragment.homeData.getData().getAd().get(position - 1).getGoods_id());
            fragment.startActivity(intent);
        }
    }
}
