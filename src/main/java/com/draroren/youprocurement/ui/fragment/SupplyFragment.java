/*
 * Runs the supply screen: a header with menu, message and cart buttons, a row of filter tabs, a
 * swipe list of products, and a category popup holding a side list and a sub-category grid. Query
 * state lives in fields shared with this package's listeners and callbacks: page, categoryId,
 * sortField and sortOrder feed loadGoods, and refreshGoods resets page to 1 before loading.
 * initViews must run before any loader, because loadGoods uses swipeLayout and initPopup builds
 * the grid that showSubCategories and hideSubCategories resize. onResume refetches the message
 * count each time the screen returns.
 */
package com.draroren.youprocurement.ui.fragment;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.draroren.youprocurement.BaseFragment;
import com.draroren.youprocurement.R;
import com.draroren.youprocurement.common.adapter.CommonListAdapter;
import com.draroren.youprocurement.common.adapter.ViewHolder;
import com.draroren.youprocurement.common.bean.ProductCategoryEntity;
import com.draroren.youprocurement.common.bean.ProductListEntity;
import com.draroren.youprocurement.common.util.DensityUtil;
import com.draroren.youprocurement.common.util.HttpClient;
import com.draroren.youprocurement.common.util.PopupHelper;
import com.draroren.youprocurement.ui.custom.BadgeView;
import com.draroren.youprocurement.ui.custom.CategoryPopupAdapter;
import com.draroren.youprocurement.ui.custom.HeadViewNormal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SupplyFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String param1;
    private String param2;
    public SupplyFragment() {
        // Required empty public constructor
    }

    public static SupplyFragment newInstance(String param1, String param2) {
        SupplyFragment fragment = new SupplyFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional; without them param1 and param2 stay null.
        if (getArguments() != null) {
            param1 = getArguments().getString(ARG_PARAM1);
            param2 = getArguments().getString(ARG_PARAM2);
        }
    }
    private Context context;
    HeadViewNormal headView;
    ListView categoryList;
    private GridView subCategoryGrid;
    CategoryPopupAdapter categoryPopup;
    CommonListAdapter<ProductCategoryEntity.DataBean> subCategoryAdapter;
    BadgeView badgeView;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_supply;
    }
    @Override
    public void initViews() {
        // The activity is captured here rather than in onCreate, so context is only set after
        // initViews; the adapters built below take it.
        context=getActivity();
        headView=(HeadViewNormal)getView().findViewById(R.id.head_view);
        headView.setLeftView(R.drawable.product_menu);
        headView.setMiddleView("供应");
        headView.setRightView(R.drawable.home_title_message);
        headView.setRightNextView(R.drawable.home_title_productcar);
        // The right-next view holds the cart icon and the right view holds the message icon; each
        // gets its own listener bound to this fragment.
        headView.getRightNextView().setOnClickListener(new SupplyCartClickListener(this));
        headView.getRightView().setOnClickListener(new SupplyMessageClickListener(this));
        // Runs after the right view is set, so the badge can attach to the message icon.
        initBadge();
        goodsList =(ListView)getView().findViewById(R.id.swipe_target);
        hotGoodsButton=(RadioButton)getView().findViewById(R.id.hot_goods);
        highQualityButton=(RadioButton)getView().findViewById(R.id.high_quality_goods);
        newGoodsButton=(RadioButton)getView().findViewById(R.id.new_goods);
        promotionButton=(RadioButton)getView().findViewById(R.id.promotion_goods);
        tabGroup=(RadioGroup)getView().findViewById(R.id.radioGroup);
        emptyView=getView().findViewById(R.id.empty_view);
        // Order matters: initTabs needs the radio views found above, initGoodsList needs
        // goodsList, and initPopup needs the header's left view for the menu listener.
        initTabs();
        initSwipeLayout();
        initGoodsList();
        initPopup();
    }
    private void initBadge(){
        badgeView=new BadgeView(getActivity());
        badgeView.setTargetView(headView.getRightView());
        // Pins the badge to the top-right corner of the message icon.
        badgeView.setBadgeGravity(Gravity.TOP|Gravity.RIGHT);
        badgeView.setBadgeMargin(0,8,8,0);
    }
    PopupHelper popupHelper;
    private View popupView;
    private void initPopup(){
        // Inflated with a null parent because the view is handed to PopupHelper rather than
        // attached to this layout, so inflation does not apply the XML root's layout params.
        popupView = LayoutInflater.from(getActivity()).inflate(
                R.layout.supply_category_popview, null);
        categoryList = (ListView) popupView.findViewById(R.id.category_listview);
        popupHelper=new PopupHelper(popupView);
        // The left header icon is wired to SupplyMenuClickListener, which receives this fragment
        // to reach the popup fields.
        headView.getLeftView().setOnClickListener(new SupplyMenuClickListener(this));
        categoryPopup=new CategoryPopupAdapter(getActivity());
        // Must run after popupView is inflated, since the grid lives inside it.
        initSubCategoryGrid();
    }
    boolean expanded=false;
    private void initSubCategoryGrid(){
        subCategoryGrid = (GridView) popupView.findViewById(R.id.subListView);
        subCategoryAdapter=new SupplyCategoryAdapter(this,context,R.layout.base_list_item);
        subCategoryGrid.setAdapter(subCategoryAdapter);
        subCategoryGrid.setOnItemClickListener(new SupplyCategoryItemClickListener(this));
    }
    /**
     * Widens the category list to the full popup width and reveals the grid; hideSubCategories
     * reverses both steps.
     */
    final void showSubCategories(){
        ViewGroup.LayoutParams layoutParams=categoryList.getLayoutParams();
        layoutParams.width=ViewGroup.LayoutParams.MATCH_PARENT;
        categoryList.setLayoutParams(layoutParams);
        subCategoryGrid.setVisibility(View.VISIBLE);
    }
    final void hideSubCategories(){
        // Grid items are cleared before hiding, so the next show starts from an empty grid until
        // new items load. The list is then narrowed back to 120 dp converted for the screen
        // density, for example 240 px at density 2.0.
        subCategoryAdapter.clear();
        subCategoryGrid.setVisibility(View.GONE);
        ViewGroup.LayoutParams layoutParams=categoryList.getLayoutParams();
        layoutParams.width= DensityUtil.dp2px(getActivity(),120f);
        categoryList.setLayoutParams(layoutParams);
    }
    private void initTabs() {
        // The box is checked before the listener is attached, so setting the default hot-goods tab
        // does not fire SupplyFilterCheckListener during setup.
        hotGoodsButton.setChecked(true);
        tabGroup.setOnCheckedChangeListener(new SupplyFilterCheckListener(this));
    }
    RadioButton hotGoodsButton;
    private RadioButton highQualityButton;
    private RadioButton newGoodsButton;
    private RadioButton promotionButton;
    private RadioGroup tabGroup;
    /**
     * Sort key and direction, sent as the sort and sort_asc parameters; both start null.
     */
    String sortField;
    String sortOrder;
    int page=1;
    /**
     * Category filter, sent as category_id; "0" is the starting value before any category is
     * picked.
     */
    String categoryId="0";
    List<ProductCategoryEntity.DataBean> categories = new ArrayList<>();
    final void refreshGoods(){
        // Resets to page 1 and passes isRefresh true, so the callback can tell a fresh load from a
        // load-more.
        page=1;
        loadGoods(page,categoryId,sortField,sortOrder,true);
    }
    private ListView goodsList;
    CommonListAdapter<ProductListEntity.DataBean.GoodsListBean> goodsAdapter;
    private void initGoodsList(){
        goodsAdapter=new SupplyProductAdapter(this,context,R.layout.product_list_item);
        goodsList.setAdapter(goodsAdapter);
        goodsList.setOnItemClickListener(new SupplyProductClickListener(this));
    }
    //隐藏多余的字段
    private void hideExtraFields(ViewHolder holder){
        holder.setVisible(R.id.jd_price,false);
        holder.setVisible(R.id.market_price,false);
        holder.setVisible(R.id.sale_img,false);
        holder.setVisible(R.id.sale_old_price,false);
    }
    //显示价格字段
    private void showPriceFields(ViewHolder holder){
        holder.setVisible(R.id.jd_price,true);
        holder.setVisible(R.id.market_price,true);
    }
    /**
     * Resets a row's price labels to visible. A recycled row may still carry the visibility set
     * for its earlier item, so callers can reset it before applying item-specific state.
     */
    final void initItemView(ViewHolder holder) {
        showPriceFields(holder);
    }
    final void hideSaleOldPrice(ViewHolder holder) {
        holder.setVisible(R.id.sale_img,false);
        holder.setVisible(R.id.sale_old_price,false);
    }
    final void showSaleOldPrice(ViewHolder holder) {
        holder.setVisible(R.id.sale_img,true);
        TextView oldPrice=(TextView)holder.getView(R.id.sale_old_price);
        oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        oldPrice.setVisibility(View.VISIBLE);
    }
    SwipeToLoadLayout swipeLayout;
    View emptyView;
    private void initSwipeLayout(){
        swipeLayout=(SwipeToLoadLayout)getView().findViewById(R.id.swipeToLoad);
        swipeLayout.setOnRefreshListener(new SupplyRefreshListener(this));
        swipeLayout.setOnLoadMoreListener(new SupplyLoadMoreListener(this));
    }
    @Override
    public void loadData() {
        refreshGoods();
    }
    final void loadGoods(int p,String category,String sort,String order,final boolean isRefresh) {
        // Both gestures are re-enabled before each request, which undoes any earlier disabling of
        // either one.
        swipeLayout.setLoadMoreEnabled(true);
        swipeLayout.setRefreshEnabled(true);
        HashMap<String,String> params=new HashMap<>();
        params.put("page",p+"");
        params.put("category_id",category);
        params.put("sort",sort);
        params.put("sort_asc",order);
        HttpClient.request("https://api.example/index.php?s=/Api/Goods/goodsList/",params).execute(new SupplyProductListCallback(this,getActivity(),isRefresh));
    }
    public  void loadCategories(int parentId) {
        HashMap<String,String>params=new HashMap<>();
        params.put("parent_id",null );
        HttpClient.request("https://api.example/index.php?s=/Api/Goods/goodsCategoryList",params).execute(new SupplyCategoryCallback(this));
    }
    /**
     * Requests the children of parentId, sent as text (12 becomes "12");
     * SupplyCategoryGridCallback handles the reply.
     */
    public  void loadSubCategories(int parentId) {
        HashMap<String,String>params=new HashMap<>();
        params.put("parent_id",""+parentId);
        HttpClient.request("https://api.example/index.php?s=/Api/Goods/goodsCategoryList",params).execute(new SupplyCategoryGridCallback(this));
    }
    private void loadMessageCount(){
        HashMap<String,String> params=new HashMap<>();
        params.put("token",getToken());
        HttpClient.request("https://api.example/index.php?s=/Api/User/messageCount",params).execute(new SupplyMessageCountCallback(this));
    }
    @Override
    public void onResume() {
        // The count is fetched on every resume, so it picks up changes made while the user was on
        // another screen.
        super.onResume();
        loadMessageCount();
    }
}
