// Stand-in for the banner library's Banner: a ViewPager of ImageViews (filled by the ImageLoader), a row of dots
// along the bottom (style 1; gravity 5 left, 6 centre, 7 right), turning to the next image every delay while
// playing. A click reports the image's position counted from 1.
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.youth.banner.listener.OnBannerClickListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
    private final ViewPager pager;
    private final LinearLayout dots;
    private ImageLoader imageLoader;
    private OnBannerClickListener clickListener;
    private List<?> images = new ArrayList<>();
    private int delayTime = 2000;
    private int bannerStyle = 1;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // After the last image this jumps straight back to the first, while the library keeps
            // scrolling forward through a looped pager.
            pager.setCurrentItem((pager.getCurrentItem() + 1) % images.size());
            postDelayed(this, delayTime);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dots = new LinearLayout(context);
        addView(dots, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        dots.setGravity(Gravity.CENTER_HORIZONTAL);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < dots.getChildCount(); i++) {
                    dots.getChildAt(i).setAlpha(i == position ? 1f : 0.4f);
                }
            }
        });
    }

    /** Milliseconds between images while playing. */
    public void setDelayTime(int millis) {
        delayTime = millis;
    }

    public void setImageLoader(ImageLoader loader) {
        imageLoader = loader;
    }

    /** 1 shows the dots, 0 none. */
    public void setBannerStyle(int style) {
        bannerStyle = style;
    }

    /** Where the dots sit: 5 left, 6 centre, 7 right. */
    public void setIndicatorGravity(int gravity) {
        dots.setGravity(gravity == 5 ? Gravity.START : gravity == 7 ? Gravity.END : Gravity.CENTER_HORIZONTAL);
    }

    public void setOnBannerClickListener(OnBannerClickListener listener) {
        clickListener = listener;
    }

    /** The images: whatever the ImageLoader takes (URLs here). */
    public void setImages(List<?> images) {
        this.images = images;
    }

    /** Shows the images and starts playing. */
    public void start() {
        removeCallbacks(next);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                if (imageLoader != null) {
                    imageLoader.displayImage(container.getContext(), images.get(position), image);
                }
                image.setOnClickListener(v -> {
                    if (clickListener != null) {
                        clickListener.OnBannerClick(position + 1);
                    }
                });
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        dots.removeAllViews();
        if (bannerStyle == 1 && images.size() > 1) {
            int size = (int) (6 * getResources().getDisplayMetrics().density);
            for (int i = 0; i < images.size(); i++) {
                GradientDrawable dot = new GradientDrawable();
                dot.setShape(GradientDrawable.OVAL);
                dot.setColor(Color.WHITE);
                View view = new View(getContext());
                view.setBackground(dot);
                view.setAlpha(i == 0 ? 1f : 0.4f);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                params.setMargins(size / 2, size, size / 2, size);
                dots.addView(view, params);
            }
        }
        if (images.size() > 1) {
            postDelayed(next, delayTime);
        }
    }

    public void stopAutoPlay() {
        removeCallbacks(next);
    }
}
