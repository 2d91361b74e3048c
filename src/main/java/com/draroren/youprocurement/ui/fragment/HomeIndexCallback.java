/*
 * Handles the home index response. It parses the JSON into the fragment's homeData, then feeds the
 * banner, the horizontal goods list and the paged category grid from it, and finally scrolls back
 * to the top. The banner click listener reads the same homeData, so it can only resolve taps after
 * this has run.
 */
package com.draroren.youprocurement.ui.fragment;

import com.google.gson.Gson;
import com.draroren.youprocurement.common.adapter.HomeGoodsAdapter;
import com.draroren.youprocurement.common.bean.IndexHomeEntity;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

class HomeIndexCallback extends StringCallback {
    private final HomeFragment fragment;

    HomeIndexCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        Gson gson = new Gson();
        if (response != null) {
            fragment.homeData = gson.fromJson(s, IndexHomeEntity.class);
            for (int i = 0; i < fragment.homeData.getData().getAd().size(); i++) {
                // Image URLs are added in ad order, so banner image i matches ad i.
                fragment.bannerImageUrls.add(fragment.homeData.getData().getAd().get(i).getOriginal_img());
            }
            // A new adapter is built for each response and replaces whatever the horizontal list
            // held before.
            fragment.goodsAdapter = new HomeGoodsAdapter(fragment.getActivity());
            fragment.goodsAdapter.addGoods(fragment.homeData.getData().getGoods());
            fragment.horizontalListView.setAdapter(fragment.goodsAdapter);
            fragment.banner.setImages(fragment.bannerImageUrls);
            fragment.banner.start();
            fragment.gridAdapter.setCategories(fragment.homeData.getData().getCategory());
            // four categories per page, rounded up
            int pageNumber = fragment.homeData.getData().getCategory().size() / 4;
            // For example, 10 categories give 10 / 4 = 2 with a remainder of 2, so the count
            // becomes 3 pages, while 8 categories stay at exactly 2.
            if (fragment.homeData.getData().getCategory().size() % 4 != 0) {
                pageNumber++;
            }
            fragment.pagingGridView.setPageCount(pageNumber);
            fragment.pagingGridView.setPageIndicator(fragment.pageIndicator);
            fragment.scrollView.smoothScrollTo(0, 0);
        }
    }
}
