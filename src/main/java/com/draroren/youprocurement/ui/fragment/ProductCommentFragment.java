/*
 * Shows a product's comment list with pull-to-refresh and load-more. The product id and a
 * statistics filter arrive as arguments through newInstance and are read in onCreate. initViews
 * connects the list to CommentAdapter and the swipe layout to the refresh and load-more listeners,
 * and loadData starts the first fetch through loadComments. Each fetch posts the current page,
 * goods id and filter, and CommentListLoadCallback receives the reply together with the isRefresh
 * flag that tells it which kind of load it was.
 */
package com.draroren.youprocurement.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.draroren.youprocurement.BaseFragment;
import com.draroren.youprocurement.R;
import com.draroren.youprocurement.common.adapter.CommonListAdapter;
import com.draroren.youprocurement.common.bean.ProductCommentEntity;
import com.draroren.youprocurement.common.util.HttpClient;

import java.util.HashMap;

public class ProductCommentFragment extends BaseFragment {
    private String statistics;
    private Context context;
    private String goodsId;
    private ListView listView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context=getActivity();
        // Arguments are read without a null check, so the fragment must be created through
        // newInstance.
        statistics=getArguments().getString("statistics");
        goodsId=getArguments().getString("id");
    }
    public static ProductCommentFragment newInstance(String statistics, String id) {
        ProductCommentFragment fragment = new ProductCommentFragment();
        Bundle args = new Bundle();
        args.putString("statistics",statistics);
        args.putString("id",id);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Page number sent with each request, starting at 1. This class never changes it, so the
     * listeners and callback that share the fragment are the ones that advance or reset it.
     */
    int page=1;
    @Override
    protected int getLayoutId() {
        return R.layout.product_comment_fragment;
    }
    ProductCommentEntity entity;
    CommonListAdapter<ProductCommentEntity.DataBean.CommentListBean> adapter;
    SwipeToLoadLayout swipeLayout;
    View emptyView;
    @Override
    public void initViews() {
        listView=(ListView)getView().findViewById(R.id.swipe_target);
        swipeLayout=(SwipeToLoadLayout)getView().findViewById(R.id.swipeToLoad);
        emptyView=getView().findViewById(R.id.empty_view);
        adapter=new CommentAdapter(this,context,R.layout.comment_list_item);
        listView.setAdapter(adapter);
        swipeLayout.setOnRefreshListener(new CommentRefreshListener(this));
        swipeLayout.setOnLoadMoreListener(new CommentLoadMoreListener(this));
    }

    @Override
    public void loadData() {
        loadComments(true);
    }
    final void loadComments(final boolean isRefresh){
        swipeLayout.setLoadMoreEnabled(true);
        swipeLayout.setRefreshEnabled(true);
        HashMap<String,String> params=new HashMap<>();
        params.put("page",""+page);
        params.put("goods_id",goodsId);
        params.put("statistics",statistics);
        HttpClient.request("https://api.example/index.php?s=/Api/Goods/getGoodsComment",params).execute(new CommentListLoadCallback(this, context,isRefresh));
    }
}
