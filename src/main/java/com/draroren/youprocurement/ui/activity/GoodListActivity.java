/*
 * Lists products for a category, a search query or a preset sort, with pull-to-refresh, paging,
 * sort tabs and a category popup. onCreate reads the "name", "id", "q", "sort" and "sortTitle"
 * extras, builds the views, then loads the first page. Every product request goes through
 * loadProducts with the current page, category, sort, sort direction and query; its callback
 * advances the page counter, hands the results to the adapter with the refresh flag and toggles
 * the empty view. The header menu icon toggles a popup whose left list holds top categories;
 * picking one loads its sub-categories into a grid, and picking a sub-category starts a new
 * GoodListActivity for it.
 */
package com.draroren.youprocurement.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckedTextView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.google.gson.Gson;
import com.draroren.youprocurement.BaseActivity;
import com.draroren.youprocurement.R;
import com.draroren.youprocurement.common.adapter.CommonListAdapter;
import com.draroren.youprocurement.common.adapter.ViewHolder;
import com.draroren.youprocurement.common.bean.ProductCategoryEntity;
import com.draroren.youprocurement.common.bean.ProductListEntity;
import com.draroren.youprocurement.common.util.DensityUtil;
import com.draroren.youprocurement.common.util.HttpClient;
import com.draroren.youprocurement.common.util.PopupHelper;
import com.draroren.youprocurement.ui.custom.CategoryPopupAdapter;
import com.draroren.youprocurement.ui.custom.HeadViewNormal;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GoodListActivity extends BaseActivity {

    HeadViewNormal headView;
    Context context;
    ListView categoryListView;
    private GridView subCategoryGrid;
    CategoryPopupAdapter categoryPopup;
    CommonListAdapter<ProductCategoryEntity.DataBean> categoryAdapter;
    private ListView productListView;
    CommonListAdapter<ProductListEntity.DataBean.GoodsListBean> productAdapter;
    SwipeToLoadLayout swipeLayout;
    boolean filterPopupShowing = false;
    RadioButton hotGoodsButton;
    private RadioButton highQualityButton;
    private RadioButton newGoodsButton;
    private RadioButton promotionButton;
    private RadioGroup radioGroup;
    /**
     * Sort code "0" to "3" set by the tabs, or the "sort" extra; it stays null on a plain launch
     * until a tab changes.
     */
    String sort;
    /**
     * "desc" only for the high-quality tab, null otherwise.
     */
    String sortAsc;
    String query;
    /**
     * Next page to request; loadFirstPage resets it to 1 and each successful response sets it to
     * the requested page plus one.
     */
    int page = 1;
    /**
     * onCreate replaces this with the "id" extra, which is null when the extra is absent.
     */
    String categoryId = "0";
    List<ProductCategoryEntity.DataBean> categories = new ArrayList<>();
    private View popupView;
    PopupHelper popupHelper;
    /**
     * Starts as the layout's empty view; loadProducts looks it up again on each refresh.
     */
    View emptyView;
    private String sortTitle;
    private String name;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.good_list_layout);
        name = getIntent().getStringExtra("name");
        categoryId = getIntent().getStringExtra("id");
        query = getIntent().getStringExtra("q");
        sort = getIntent().getStringExtra("sort");
        sortTitle = getIntent().getStringExtra("sortTitle");
        initViews();
        loadData();
    }

    public void initViews() {
        context = this;
        headView = (HeadViewNormal) findViewById(R.id.head_view);
        headView.setLeftView(R.drawable.back_icon);
        // The title is the category name when given, else the search query; initRadioGroup later
        // replaces it with sortTitle when a sort was passed.
        if (name == null) {
            headView.setMiddleView(query);
        } else {
            headView.setMiddleView(name);
        }
        headView.setRightView(R.drawable.product_menu);
        headView.setRightNextView(R.drawable.home_title_productcar);
        headView.getLeftView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        headView.getRightNextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MyProductCarActivity.class);
                startActivity(intent);
            }
        });
        productListView = (ListView) findViewById(R.id.swipe_target);
        hotGoodsButton = (RadioButton) findViewById(R.id.hot_goods);
        highQualityButton = (RadioButton) findViewById(R.id.high_quality_goods);
        newGoodsButton = (RadioButton) findViewById(R.id.new_goods);
        promotionButton = (RadioButton)findViewById(R.id.promotion_goods);
        radioGroup = (RadioGroup) findViewById(R.id.radioGroup);
        initRadioGroup();
        initSwipeLayout();
        initProductList();
        initPopup();
    }

    private void initPopup() {
        // The popup content is inflated without a parent and handed to PopupHelper, which shows
        // and closes it.
        popupView = LayoutInflater.from(context).inflate(R.layout.supply_category_popview, null);

        categoryListView = (ListView) popupView.findViewById(R.id.category_listview);
        popupHelper = new PopupHelper(popupView);
        emptyView = findViewById(R.id.empty_view);
        headView.getRightView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing also hides the empty view and narrows the popup; opening anchors it at
                // the tapped icon, widens it and fetches top categories again.
                if (popupHelper.isShowing()) {
                    popupHelper.close();
                    emptyView.setVisibility(View.GONE);
                    hideCategoryPopup();
                } else {
                    popupHelper.show(v);
                    showCategoryPopup();
                    loadTopCategories(0);
                }
            }
        });

        categoryPopup = new CategoryPopupAdapter(context);

        initSubCategoryGrid();
    }

    private void initSubCategoryGrid() {
        subCategoryGrid = (GridView) popupView.findViewById(R.id.subListView);
        // Each sub-category cell shows cat_name, and each bind resets the grid width to the screen
        // width in pixels minus dpToPx(10); if that gives 30 on a 1080-pixel-wide screen, the grid
        // is 1050 pixels wide.
        categoryAdapter = new CommonListAdapter<ProductCategoryEntity.DataBean>(context, R.layout.base_list_item) {
            @Override
            public void convert(final ViewHolder holder, final ProductCategoryEntity.DataBean v) {
                ((CheckedTextView) holder.getView(R.id.text)).setText("" + v.getCat_name());
                holder.setVisible(R.id.text,true);
                ViewGroup.LayoutParams params = subCategoryGrid.getLayoutParams();
                params.width = context.getResources().getDisplayMetrics().widthPixels -
                        DensityUtil.dpToPx(context, 10);
                subCategoryGrid.setLayoutParams(params);
            }
        };
        subCategoryGrid.setAdapter(categoryAdapter);
        subCategoryGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(context, GoodListActivity.class);
                // The id is turned into a String because the new activity reads the "id" extra
                // with getStringExtra.
                intent.putExtra("id", "" + categoryAdapter.getItem(position).getCat_id());
                intent.putExtra("name", categoryAdapter.getItem(position).getCat_name());
                startActivity(intent);
            }
        });

    }

    /**
     * Opening widens the top-category list to match its parent and shows the sub-category grid.
     */
    final void showCategoryPopup() {
        ViewGroup.LayoutParams params = categoryListView.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        categoryListView.setLayoutParams(params);
        subCategoryGrid.setVisibility(View.VISIBLE);
    }

    /**
     * Closing clears the sub-categories, hides the grid and narrows the list to 120dp, so on the
     * next opening the grid stays empty until a top category is picked.
     */
    final void hideCategoryPopup() {
        categoryAdapter.clear();

        subCategoryGrid.setVisibility(View.GONE);
        ViewGroup.LayoutParams params = categoryListView.getLayoutParams();
        params.width = DensityUtil.dpToPx(context, 120);
        categoryListView.setLayoutParams(params);
    }

    private void initRadioGroup() {
        // The hot tab is checked before the change listener is attached, so this does not start a
        // fetch; loadData makes the first request.
        hotGoodsButton.setChecked(true);
        // A launch with a sort or a query unchecks the tabs and hides them, so the tabs do not
        // override the passed sort.
        if (sort != null) {
            hotGoodsButton.setChecked(false);
            headView.setMiddleView(sortTitle);
            radioGroup.setVisibility(View.GONE);
        }
        if (query != null) {
            hotGoodsButton.setChecked(false);
            radioGroup.setVisibility(View.GONE);
        }
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Tab to request values: hot "0", high quality "1" with "desc", new "2", promotion
                // "3"; only high quality sets a direction.
                if (checkedId == R.id.hot_goods) {
                    sort = "0";
                    sortAsc = null;
                } else if (checkedId == R.id.high_quality_goods) {
                    sort = "1";
                    sortAsc = "desc";
                } else if (checkedId == R.id.new_goods) {
                    sort = "2";
                    sortAsc = null;
                } else if (checkedId == R.id.promotion_goods) {
                    sort = "3";
                    sortAsc = null;
                }
                // Any tab change starts again from page 1 and replaces the list.
                loadFirstPage();
            }
        });
    }

    /**
     * Resets the counter and requests with refresh true, so the callback replaces the list and
     * updates the empty view.
     */
    final void loadFirstPage() {
        page = 1;
        loadProducts(page, categoryId, sort, sortAsc, query, true);
    }

    private void initProductList() {
        //商品列表
        productAdapter = new CommonListAdapter<ProductListEntity.DataBean.GoodsListBean>(context, R.layout.product_list_item) {
            @Override
            public void convert(ViewHolder holder, ProductListEntity.DataBean.GoodsListBean v) {
                holder.setText(R.id.goods_name, v.getGoods_name());
                holder.setText(R.id.goods_name_sub, v.getSubtitle());
                ImageView productImageView = (ImageView) holder.getView(R.id.product_image);
                v.loadPrimaryImage(context, productImageView, 200,200);
                holder.setText(R.id.price, "¥ " + v.getMall_price());
                holder.setText(R.id.jd_price, "京东价 ¥ " + v.getJd_price());
                holder.setText(R.id.market_price, "市场价 ¥ " + v.getMarket_price());
                TextView stockTextView = (TextView) holder.getView(R.id.stock);
                //市场价为0时不显示京东价和市场价
                if (v.getMarket_price().equals("0")) {
                    hideMarketPriceView(holder);
                } else {
                    showJdPriceView(holder);
                }

                // Runs after the market-price branch, so a nonzero promote price shows the sale
                // badge even when the market price is "0"; both branches set visibility explicitly
                // because row views are reused.
                if (v.getPromote_price().equals("0")) {
                    holder.setVisible(R.id.sale_img, false);
                    holder.setVisible(R.id.sale_old_price,false);
                } else {
                    showSaleOldPrice(holder);
                }
                stockTextView.setText("库存：" + v.getGoods_number());


            }
        };
        productListView.setAdapter(productAdapter);
        productListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(context, ProductDetailActivity.class);
                intent.putExtra("product_id", productAdapter.getItem(position).getGoods_id());
                startActivity(intent);
            }
        });
    }

    private void hideMarketPriceView(ViewHolder holder) {
        holder.setVisible(R.id.jd_price, false);
        holder.setVisible(R.id.market_price, false);
        holder.setVisible(R.id.sale_img, false);
        holder.setVisible(R.id.sale_old_price, false);
    }

    private void showJdPriceView(ViewHolder holder) {
        holder.setVisible(R.id.jd_price, true);
        holder.setVisible(R.id.market_price, true);
    }

    final void showSaleOldPrice(ViewHolder holder) {
        holder.setVisible(R.id.sale_img, true);
        TextView salePriceTextView = (TextView) holder.getView(R.id.sale_old_price);
        // setFlags replaces the paint's flags with strike-through alone rather than adding to
        // them.
        salePriceTextView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        salePriceTextView.setVisibility(View.VISIBLE);
    }

    final void initItemViews(ViewHolder holder) {
        showJdPriceView(holder);
    }

    final void hideSaleOldPrice(ViewHolder holder) {
        holder.setVisible(R.id.sale_img, false);
        holder.setVisible(R.id.sale_old_price, false);
    }

    private void initSwipeLayout(){
        swipeLayout = (SwipeToLoadLayout) findViewById(R.id.swipeToLoad);
        // Pull-down reloads from page 1; pull-up requests the stored next page with refresh false,
        // which leaves the empty view as it is.
        swipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadFirstPage();
            }
        });
        swipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadProducts(page, categoryId, sort,sortAsc, query, false);
            }
        });
    }

    public void loadData() {
        loadFirstPage();
    }

    /**
     * The page parameter shadows the field, so the field is updated through GoodListActivity.this;
     * both swipe gestures are enabled again before each request.
     */
    final void loadProducts(int page, String categoryId, String sort, String sortAsc, String query, boolean refresh) {
        swipeLayout.setLoadMoreEnabled(true);
        swipeLayout.setRefreshEnabled(true);
        HashMap<String, String> params = new HashMap<>();
        params.put("page", "" + page);
        params.put("category_id", categoryId);
        // sort, sort_asc and q may be null here and go into the map as null.
        params.put("sort", sort);
        params.put("sort_asc", sortAsc);
        params.put("q", query);
        HttpClient.request("https://shop.example/index.php?s=/Api/Goods/goodsList/", params).execute(new HttpClient.Callback(context,refresh) {
            @Override
            public void onSuccess(JSONObject object) {
                try {
                    // Both spinners stop first, before parsing can throw.
                    swipeLayout.setLoadingMore(false);
                    swipeLayout.setRefreshing(false);
                    ProductListEntity temp = new Gson().fromJson(object.toString(), ProductListEntity.class);
                    // The counter moves on even when the page comes back empty, for example from 3
                    // to 4 after requesting page 3.
                    GoodListActivity.this.page = page + 1;
                    // Empty pages never reach the adapter; on a refresh the empty case below
                    // clears the adapter and shows the empty view.
                    if(temp.getData().getGoods_list().size()>0){
                        productAdapter.setData(temp.getData().getGoods_list(), refresh);
                    }

                    if (refresh) {

                        emptyView = (TextView) findViewById(R.id.empty_view);
                        if (temp.getData().getGoods_list().size() > 0 ) {
                            emptyView.setVisibility(View.GONE);
                        } else {
                            emptyView.setVisibility(View.VISIBLE);
                            productAdapter.clear();
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
    }

    /**
     * Builds a new top-category adapter each time the popup opens; each row shows cat_name in both
     * of its text views.
     */
    public void loadTopCategories(int parentId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("parent_id", null);
        HttpClient.request("https://shop.example/index.php?s=/Api/Goods/goodsCategoryList", params).execute(new HttpClient.Callback() {
            @Override
            public void onSuccess(JSONObject object) {
                try {
                    ProductCategoryEntity temp = new Gson().fromJson(object.toString(), ProductCategoryEntity.class);
                    categoryListView = (ListView) popupView.findViewById(R.id.category_listview);
                    final CommonListAdapter<ProductCategoryEntity.DataBean> topCategoryAdapter =
                            new CommonListAdapter<ProductCategoryEntity.DataBean>(context,
                                    R.layout.top_category_list_item) {
                        @Override
                        public void convert(ViewHolder holder, ProductCategoryEntity.DataBean v) {
                            
                            holder.setText(R.id.top_name, v.getCat_name());
                            holder.setText(R.id.top_menu, v.getCat_name());
                        }
                    };
                    categoryListView.setAdapter(topCategoryAdapter);
                    categoryListView.setOnItemClickListener(new ListView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Picking a top category loads its children by cat_id and passes its
                            // name and image URL to categoryPopup.
                            loadSubCategories(topCategoryAdapter.getItem(position).getCat_id());
                            categoryPopup.setTitle(topCategoryAdapter.getItem(position).getCat_name());
                            categoryPopup.setImage(topCategoryAdapter.getItem(position).getImage_url());
                        }
                    });
                    topCategoryAdapter.setData(temp.getData());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Requests the children of the given category id and replaces the sub-category grid data with
     * them.
     */
    public void loadSubCategories(int parentId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("parent_id", "" + parentId);
        HttpClient.request("https://shop.example/index.php?s=/Api/Goods/goodsCategoryList", params).execute(new HttpClient.Callback() {
            @Override
            public void onSuccess(JSONObject object) {
                try {
                    ProductCategoryEntity temp = new Gson().fromJson(object.toString(), ProductCategoryEntity.class);
                    categoryAdapter.setData(temp.getData());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
