/*
 * Builds the shop home screen: a header with a custom search view, message and cart icons, a
 * message badge, a pull-to-refresh wrapper, an image banner and a paged category grid. initViews
 * sets these up in one pass and sends the first message-count request, which onResume repeats each
 * time the screen returns. Home data comes from loadData, which a pull-to-refresh repeats through
 * refreshData, while the grid is fed through MyAdapter.setCategories. MyScrollListener holds
 * page-snapping logic for a horizontal RecyclerView and shares scrollX, targetScrollX, isAuto and
 * contentWidth with the fragment.
 */
package com.draroren.youprocurement.ui.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.draroren.youprocurement.BaseFragment;
import com.draroren.youprocurement.R;
import com.draroren.youprocurement.common.bean.IndexHomeEntity;
import com.draroren.youprocurement.common.adapter.HomeGoodsAdapter;
import com.draroren.youprocurement.common.util.HttpClient;
import com.draroren.youprocurement.ui.activity.GoodListActivity;
import com.draroren.youprocurement.ui.custom.BadgeView;
import com.draroren.youprocurement.ui.custom.GridViewPagerIndicator;
import com.draroren.youprocurement.ui.custom.HListview;
import com.draroren.youprocurement.ui.custom.HeadViewNormal;
import com.draroren.youprocurement.ui.custom.PageGridView;
import com.squareup.picasso.Picasso;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeFragment extends BaseFragment {
    private HeadViewNormal headView;

    /**
     * Banner image addresses; emptied on each pull-to-refresh.
     */
    List<String> bannerImageUrls = new ArrayList<>();
    ScrollView scrollView;
    private SwipeToLoadLayout swipeLayout;
    HListview horizontalListView;
    HomeGoodsAdapter goodsAdapter;
    /**
     * Horizontal offset built by summing every onScrolled dx, starting from 0.
     */
    int scrollX = 0;
    /**
     * Set just before a snap scroll is started and cleared when the list enters SETTLING; while it
     * is true, an IDLE state triggers no snap.
     */
    boolean isAuto = false;
    /**
     * Page-aligned offset that the last snap aimed at.
     */
    int targetScrollX = 0;
    MyAdapter gridAdapter;
    Banner banner;
    private TextView testText;
    GridViewPagerIndicator pageIndicator;
    private List<IndexHomeEntity.DataBean.CategoryBean> categories=new ArrayList<>();
    /**
     * Screen width minus the widths of both arrow images, in pixels; each snap step is this wide.
     */
    private int contentWidth;
    /**
     * A quarter of contentWidth; grid cells are squares of this size.
     */
    private int itemWidth;
    PageGridView pagingGridView;
    IndexHomeEntity homeData;
    BadgeView badgeView;

    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public HomeFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initViews() {
        activity = getActivity();
        headView = (HeadViewNormal) getView().findViewById(R.id.head_view);
        // Inflated with no parent, so the root's own layout params are dropped and the header
        // decides its size.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.home_search_layout, null);
        headView.setMiddleCustomView(view);
        headView.getMiddleView().setOnClickListener(new SearchClickListener(this));
        // The font is loaded from the app assets every time views are built, and it styles only
        // the left title text.
        Typeface xingkai = Typeface.createFromAsset(getActivity().getAssets(),"fonts/xingkai.ttf");
        headView.getLeftTextView().setTypeface(xingkai);
        headView.getLeftTextView().setTextColor(getResources().getColor(R.color.white));
        headView.getLeftTextView().setTextSize(22);
        headView.setLeftView("乐享商城");
        headView.setRightView(R.drawable.home_title_message);
        headView.setRightNextView(R.drawable.home_title_productcar);
        headView.getRightNextView().setOnClickListener(new HomeCartClickListener(this));
        headView.getRightView().setOnClickListener(new HomeMessageClickListener(this));
        testText = (TextView) getView().findViewById(R.id.test_text);
        // initBadge needs the right view created by setRightView above, and it runs before the
        // first message-count request.
        initBadge();
        requestMessageCount();
        initRefresh();
        initBanner();
        scrollView = (ScrollView) getView().findViewById(R.id.swipe_target);
        // Puts the scroll content back at the top once the views are built.
        scrollView.smoothScrollTo(0,0);
        initListView();
        initGridView();
    }

    /**
     * Cells are sized before the adapter is created because createItemView reads itemWidth.
     * Example: a 1080 px screen with two 60 px arrows gives contentWidth 960 and itemWidth 240.
     */
    private void initGridView( ) {
        ImageView left = (ImageView) getView().findViewById(R.id.left);
        ImageView right = (ImageView) getView().findViewById(R.id.right);
        int leftW = measureWidth(left);
        int rightW = measureWidth(right);
        contentWidth = getResources().getDisplayMetrics().widthPixels;
        contentWidth = contentWidth - leftW - rightW;
        itemWidth = contentWidth / 4;
        pagingGridView = (PageGridView) getView().findViewById(R.id.pagingGridView);
        pageIndicator = (GridViewPagerIndicator) getView().findViewById(R.id.pageindicator);
        gridAdapter = new MyAdapter();
        pagingGridView.setAdapter(gridAdapter);
        pagingGridView.setOnItemClickListener(gridAdapter);
    }

    private int measureWidth(ImageView view) {
        // UNSPECIFIED specs let the image report its natural width before any layout pass; the 0
        // sizes are ignored in that mode.
        view.measure(View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED),View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED));
        int width = view.getMeasuredWidth();
        return width;
    }

    private void initListView() {
        horizontalListView = (HListview) getView().findViewById(R.id.listview);
    }

    private void initBanner() {
        banner = (Banner) getView().findViewById(R.id.banner);
        // Pages change every 3000 ms.
        banner.setDelayTime(3000);
        banner.setImageLoader(new HomeBannerImageLoader(this));
        banner.setBannerStyle(1);
        banner.setIndicatorGravity(6);
        banner.setOnBannerClickListener(new HomeBannerClickListener(this));
    }

    private void initRefresh() {
        swipeLayout = (SwipeToLoadLayout) getView().findViewById(R.id.swipeToLoad);
        swipeLayout.setOnRefreshListener(new HomeRefreshListener(this));
    }

    /**
     * Restarts the home request and empties bannerImageUrls. The refresh indicator is turned off
     * right after the request is issued, not from its callback.
     */
    final void refreshData() {
        loadData();
        bannerImageUrls.clear();
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void loadData() {
        // The previous result is cleared before the home request is sent with no parameters.
        homeData = null;
        HttpClient.request("https://api.example/index.php?s=/Api/Index/home", new HashMap<>()).execute(new HomeIndexCallback(this));
    }

    /**
     * Sends the saved token. It is called from initViews and from every onResume, so the count is
     * fetched again each time the screen comes back.
     */
    private void requestMessageCount() {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", getToken());
        HttpClient.request("https://api.example/index.php?s=/Api/User/messageCount", params).execute(new HomeMessageCountCallback(this));
    }

    private void initBadge() {
        badgeView = new BadgeView(getActivity());
        // Anchors the badge at the top-right corner of the header's right view, which is the
        // message icon.
        badgeView.setTargetView(headView.getRightView());
        badgeView.setBadgeGravity(Gravity.TOP | Gravity.RIGHT);
        badgeView.setBadgeMargin(0, 8, 8, 0);
    }


    @Override
    public void onResume() {
        super.onResume();
        requestMessageCount();
    }

    /**
     * Feeds the paged grid from its own categories list, which hides the fragment field of the
     * same name. It also handles grid taps by opening GoodListActivity.
     */
    public class MyAdapter extends PageGridView.PagingAdapter implements PageGridView.PagingCallback {
        List<IndexHomeEntity.DataBean.CategoryBean> categories=new ArrayList<>();
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
           bindItemView((MyVH)holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
           return createItemView(parent, viewType);
        }

        public MyVH createItemView(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.home_gridview_item, parent, false);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // Cells are forced square at itemWidth, so four of them fill contentWidth.
            params.height = itemWidth;
            params.width = itemWidth;
            view.setLayoutParams(params);

            MyVH itemVH = new MyVH(view);

            return itemVH;
        }


        public void bindItemView(MyVH holder, final int position) {
            // An empty name hides the image, but the title and the image load below still run for
            // that position.
            if(TextUtils.isEmpty(categories.get(position).getName())){
                holder.imageView.setVisibility(View.GONE);
            }else{
                holder.imageView.setVisibility(View.VISIBLE);
            }
            holder.titleView.setText(categories.get(position).getName());
            // Picasso shows loading_img when the image fails to load.
            Picasso.with(getActivity()).load(categories.get(position).getImage()).error(R.drawable.loading_img).into(holder.imageView);

        }

        @Override
        public int getItemCount() {

            return categories.size();
        }

        @Override
        public List getItems() {

            return categories;
        }

        @Override
        public Object getEmptyText() {
            return "";
        }

        @Override
        public void onPageItemClick(PageGridView pageGridView, int position) {
           // Passes the tapped category's id and name to the goods list.
           Intent intent=new Intent(getActivity(), GoodListActivity.class);
            intent.putExtra("id",categories.get(position).getId());
            intent.putExtra("name",categories.get(position).getName());
            startActivity(intent);
        }
        /**
         * Copies the given items into the adapter's own list instead of keeping the caller's
         * reference, then redraws every cell; a null list throws from addAll.
         */
        public void setCategories(List<IndexHomeEntity.DataBean.CategoryBean> categories){
            this.categories.clear();
            this.categories.addAll(categories);
            notifyDataSetChanged();
        }
    }

    /**
     * Holds the title and image views of one grid cell, looked up once when the cell is created.
     */
    public static class MyVH extends RecyclerView.ViewHolder {
        public TextView titleView;
        public ImageView imageView;

        public MyVH(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.text_item);
            imageView = (ImageView) itemView.findViewById(R.id.img_item);
        }
    }



    /**
     * Snaps a horizontal RecyclerView to whole contentWidth pages once a scroll stops.
     */
    public class MyScrollListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // scrollX is correct only if this listener saw every scroll since offset 0.
            scrollX += dx;
            Log.i("zzz", "onScrolled dx=" + dx + " scrollX=" + scrollX);
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            Log.i("zzz", "onScrollStateChanged state=" + newState + " isAuto=" + isAuto);

            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (!isAuto) {
                    // Rounds to the nearest page. Example: with contentWidth 960 and scrollX 1500,
                    // index is 1 and remainder is 540, which is over 480. index becomes 2, so the
                    // list scrolls by 1920 - 1500 = 420.
                    int index = scrollX / contentWidth;
                    int remainder = scrollX % contentWidth;
                    if (remainder > contentWidth / 2) {
                        index++;
                    }

                    // Set before smoothScrollBy; a scroll that enters SETTLING clears it again.
                    isAuto = true;
                    targetScrollX = index * contentWidth;//提前记录目标位置，到时候根据scrollX的变化量算smoothScrollBy的长度
                    recyclerView.smoothScrollBy(targetScrollX - scrollX, 0);
                }
            } else if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                // A fling or a started smooth scroll is settling, so the next IDLE may snap again.
                isAuto = false;
            }

        }
    }
}
