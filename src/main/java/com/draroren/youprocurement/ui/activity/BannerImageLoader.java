/*
 * Loads each banner image into its ImageView with Picasso, reading the path as a URL string and
 * cropping the image to fill the view.
 */
package com.draroren.youprocurement.ui.activity;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.youth.banner.loader.ImageLoader;

/**
 * 商品轮播图的处理类
 */
class BannerImageLoader extends ImageLoader {
    final ProductDetailActivity activity;

    BannerImageLoader(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The cast throws ClassCastException if the banner is given paths that are not Strings.
        Picasso.with(context).load((String) path).into(imageView);
    }
}
