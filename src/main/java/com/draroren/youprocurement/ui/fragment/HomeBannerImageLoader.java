/*
 * Loads images for the home banner: each path is cast to a String URL and put into the banner's
 * ImageView with Picasso at high priority.
 */
package com.draroren.youprocurement.ui.fragment;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.youth.banner.loader.ImageLoader;

class HomeBannerImageLoader extends ImageLoader {
    private final HomeFragment fragment;

    HomeBannerImageLoader(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Picasso.with(context).load((String) path).priority(Picasso.Priority.HIGH).into(imageView);
    }
}
