package com.draroren.youprocurement.ui.fragment;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

class HomeBannerImageLoader extends ImageLoader {
    private final HomeFragment fragment;

    HomeBannerImageLoader(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        com.b.a.ab.a(context).a((String) path).a(com.b.a.ab.e.HIGH).a(imageView);
    }
}
