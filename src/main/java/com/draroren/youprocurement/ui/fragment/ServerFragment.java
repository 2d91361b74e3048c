/*
 * Builds the service screen: a header titled in Chinese and two pagers, each filled with three
 * fixed drawables. initViews finds the views and calls initPagerImages. That method creates the
 * ImageViews, gives the small set to the plain ViewPager and the large set to the ServerViewPager,
 * and attaches a page-change listener to each. Both listeners receive this fragment, so they can
 * reach the package-visible pager fields. loadData does nothing, since nothing is fetched.
 */
package com.draroren.youprocurement.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.draroren.youprocurement.BaseFragment;
import com.draroren.youprocurement.R;
import com.draroren.youprocurement.ui.custom.HeadViewNormal;
import com.draroren.youprocurement.ui.custom.ServerViewPager;

import java.util.ArrayList;
import java.util.List;

public class ServerFragment extends BaseFragment {
    private HeadViewNormal headView;
    ServerViewPager serverPager;
    ViewPager viewPager;
    /**
     * Views for the large pager, built once in initPagerImages. MyViewPagerAdapter holds this list
     * and adds and removes these same instances instead of creating new ones.
     */
    private List<ImageView> bigImages=new ArrayList<>();
    private List<ImageView> smallImages=new ArrayList<>();
    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String param1;
    private String param2;

    public static ServerFragment newInstance(String param1, String param2) {
        ServerFragment fragment = new ServerFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public ServerFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional here: a fragment made with the empty constructor keeps both
        // params null.
        if (getArguments() != null) {
            param1 = getArguments().getString(ARG_PARAM1);
            param2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_server;
    }

    @Override
    public void initViews() {
        headView=(HeadViewNormal)getView().findViewById(R.id.head_view);
        headView.setMiddleView("服务");
        serverPager=(ServerViewPager)getView().findViewById(R.id.viewpager);
        viewPager=(ViewPager)getView().findViewById(R.id.sviewpager);
        initPagerImages();
    }

    @Override
    public void loadData() {

    }
    private void initPagerImages(){
        // Three large images come first; the array is then reused for the three small ones, so
        // each pager gets three pages.
        int[] ids=new int[]{R.drawable.server_page1,R.drawable.server_page2,R.drawable.server_page3};
        for(int i=0;i<ids.length;i++){
            ImageView imageView=new ImageView(getActivity());
            imageView.setImageResource(ids[i]);
            bigImages.add(imageView);
        }
        ids=new int[]{R.drawable.server_smail_1,R.drawable.server_smail_2,R.drawable.server_smail_3};
        for(int i=0;i<ids.length;i++){
            ImageView imageView=new ImageView(getActivity());
            imageView.setImageResource(ids[i]);
            smallImages.add(imageView);
        }
        viewPager.setAdapter(new SPagerAdapter(smallImages));
        serverPager.setAdapter(new MyViewPagerAdapter(bigImages));
        viewPager.setOnPageChangeListener(new ServerPageChangeListener(this));
        serverPager.setOnPageChangeListener(new ServerSecondPageChangeListener(this));
    }
    int[] colors=new int[]{Color.BLUE,Color.GREEN,Color.RED,Color.YELLOW};
    /**
     * Pager adapter over prebuilt ImageViews. instantiateItem adds the view at the given position
     * to the container and returns the view itself as the page key, which is why isViewFromObject
     * compares by identity.
     */
    public class MyViewPagerAdapter extends PagerAdapter {
        private List<ImageView> images;
        public MyViewPagerAdapter(List<ImageView> images){
            this.images=images;
        }
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same instance that instantiateItem added, so the view can be added again
            // when its page comes back.
            container.removeView(images.get(position));
        }
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(images.get(position));
            return images.get(position);
        }
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view==object;
        }
    }
    /**
     * Same page handling as MyViewPagerAdapter, used for the row of small images.
     */
    public class SPagerAdapter extends PagerAdapter{
        private List<ImageView> images;
        public SPagerAdapter(List<ImageView> images){
            this.images=images;
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view==o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(images.get(position));
            return images.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(images.get(position));
        }
    }
}
