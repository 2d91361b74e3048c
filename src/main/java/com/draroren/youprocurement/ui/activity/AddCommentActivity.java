/*
 * Screen for rating and reviewing each item of one order. onCreate takes either an order detail or
 * an order list entry from the intent extras, records the order id and the goods ids in list
 * order, and fills a matching adapter. The footer's submit button leads to submitComment, which
 * reads each row's rating and text into a JSON array and posts it with the token.
 * onCommentSubmitted broadcasts refresh actions for the order list and order detail screens.
 */
package com.draroren.youprocurement.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.draroren.youprocurement.BaseActivity;
import com.draroren.youprocurement.R;
import com.draroren.youprocurement.common.bean.OrderDetailEntity;
import com.draroren.youprocurement.common.bean.OrderListEntity;
import com.draroren.youprocurement.common.util.HttpClient;
import com.draroren.youprocurement.ui.custom.HeadViewNormal;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 评价订单里的商品：每个商品一个评分和一段评价
 */
public class AddCommentActivity extends BaseActivity {
    private ListView listView;
    private String orderId;
    /**
     * Goods ids in the same order as the adapter rows, so index i pairs an id with the i-th list
     * row in submitComment.
     */
    private ArrayList<String> goodsIds = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_comment_layout);
        headView = (HeadViewNormal) findViewById(R.id.head_view);
        headView.setLeftView(R.drawable.back_icon);
        headView.setMiddleView("评价");
        headView.getLeftView().setOnClickListener(new AddCommentCloseListener(this));

        listView = (ListView) findViewById(R.id.listview);
        // Inflated with the list as parent but not attached, so its layout params suit the
        // ListView; addFooterView then adds it.
        View footer = LayoutInflater.from(context).inflate(R.layout.add_comment_footer, listView, false);
        footer.findViewById(R.id.submit).setOnClickListener(new AddCommentClickListener(this));
        listView.addFooterView(footer);

        // The orderDetail extra takes priority; orderList is read only when it is absent, and in
        // that case it must be present.
        OrderDetailEntity orderDetail = (OrderDetailEntity) getIntent().getSerializableExtra("orderDetail");
        if (orderDetail != null) {
            orderId = orderDetail.getData().getOrder_id();
            CommentGoodsAdapter adapter = new CommentGoodsAdapter(this, context, R.layout.add_comment_item);
            for (OrderDetailEntity.DataBean.GoodsListBean goods : orderDetail.getData().getGoods_list()) {
                goodsIds.add(goods.getGoods_id());
            }
            listView.setAdapter(adapter);
            adapter.setData(orderDetail.getData().getGoods_list());
        } else {
            OrderListEntity.DataBean order = (OrderListEntity.DataBean) getIntent().getSerializableExtra("orderList");
            orderId = order.getOrder_id();
            OrderListCommentGoodsAdapter adapter = new OrderListCommentGoodsAdapter(this, context, R.layout.add_comment_item);
            for (OrderListEntity.DataBean.GoodsListBean goods : order.getGoods_list()) {
                goodsIds.add(goods.getGoods_id());
            }
            listView.setAdapter(adapter);
            adapter.setData(order.getGoods_list());
        }
    }

    final void submitComment() {
        JSONArray comments = new JSONArray();
        try {
            for (int i = 0; i < goodsIds.size(); i++) {
                // Values come from the list's current child views, so each rating and text is what
                // the user entered in that row.
                View item = listView.getChildAt(i);
                JSONObject comment = new JSONObject();
                comment.put("goods_id", goodsIds.get(i));
                // getRating returns a float, which is stored as a JSON number.
                comment.put("goods_rank", ((SimpleRatingBar) item.findViewById(R.id.rating_bar)).getRating());
                comment.put("content", ((EditText) item.findViewById(R.id.comment_detail)).getText().toString());
                comments.put(comment);
            }
        } catch (JSONException e) {
            // A JSON error is only logged; the request is still sent with the entries built up to
            // that point.
            e.printStackTrace();
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("token", getToken());
        params.put("order_id", orderId);
        // The whole array travels as one string parameter, e.g.
        // [{"goods_id":"5","goods_rank":3.5,"content":"ok"}].
        params.put("comments", comments.toString());
        HttpClient.request("https://api.example/index.php?s=/Api/Order/addComment", params)
                .execute(new AddCommentResponseCallback(this, context));
    }

    final void onCommentSubmitted() {
        sendBroadcast(new Intent("action.refresh.order.list"));
        sendBroadcast(new Intent("action.refresh.order.detail"));
    }
}
