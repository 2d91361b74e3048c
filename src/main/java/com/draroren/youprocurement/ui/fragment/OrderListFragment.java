/*
 * Pages through the user's orders of one type, given at creation. Pull-to-refresh reloads page 1
 * and load-more fetches the next page. Cancel, delete (after a confirm dialog) and confirm-receipt
 * each post the order id and token to their own endpoint. Whenever the action.refresh.order.list
 * broadcast arrives, each registered OrderListFragment reloads from page 1. The receiver is
 * registered in onCreate and unregistered in onDestroy, both through getActivity().
 */
package com.draroren.youprocurement.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.draroren.youprocurement.BaseFragment;
import com.draroren.youprocurement.R;
import com.draroren.youprocurement.common.bean.OrderListEntity;
import com.draroren.youprocurement.common.adapter.CommonListAdapter;
import com.draroren.youprocurement.common.util.HttpClient;
import com.flyco.dialog.widget.NormalDialog;

import java.util.HashMap;

public class OrderListFragment extends BaseFragment {
    private ListView listView;
    SwipeToLoadLayout swipeLayout;
    private String orderType;
    CommonListAdapter<OrderListEntity.DataBean> orderAdapter;
    /**
     * Page to request; counting starts at 1.
     */
    private int page = 1;
    View emptyView;

    ListView goodsListView;
    CommonListAdapter<OrderListEntity.DataBean.GoodsListBean> detailAdapter;
    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param ordertype order type
     * @return A new instance of fragment OrderListFragment.
     */
    public static OrderListFragment newInstance(String ordertype) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle args = new Bundle();
        args.putString("type", ordertype);
        fragment.setArguments(args);
        return fragment;
    }

    public OrderListFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        // Requires the Bundle set by newInstance; without it this line throws.
        orderType = getArguments().getString("type");
        // Paired with unregisterReceiver in onDestroy.
        registerRefreshReceiver();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.shopping_list_fragment;
    }

    @Override
    public void initViews() {
        listView = (ListView) getView().findViewById(R.id.swipe_target);
        swipeLayout = (SwipeToLoadLayout) getView().findViewById(R.id.swipeToLoad);
        emptyView = getView().findViewById(R.id.empty_view);
        orderAdapter = new OrderAdapter(this, getActivity(), R.layout.shopping_list_list_item);
        listView.setAdapter(orderAdapter);
        swipeLayout.setOnRefreshListener(new OrderRefreshListener(this));
        swipeLayout.setOnLoadMoreListener(new OrderLoadMoreListener(this));
        listView.setOnItemClickListener(new OrderListItemClickListener(this));
    }

    /**
     * Every registered OrderListFragment, this one included, reloads from page 1 when this
     * broadcast arrives.
     */
    final void sendRefreshBroadcast() {
        Intent intent = new Intent("action.refresh.order.list");
        getActivity().sendBroadcast(intent);
    }

    final void resetAndLoad() {
        page = 1;
        requestOrders(true);
    }

    /**
     * page is raised before the request, and the callback receives isReset false.
     */
    final void loadNextPage() {
        page++;
        requestOrders(false);
    }

    private void requestOrders(final boolean isReset) {
        // Both swipe gestures are re-enabled before every request; isReset is handed to the
        // callback together with this fragment.
        swipeLayout.setLoadMoreEnabled(true);
        swipeLayout.setRefreshEnabled(true);
        HashMap<String, String> params = new HashMap<>();
        params.put("token", getToken());
        // The page number is sent as a decimal string.
        params.put("page", page + "");
        params.put("type", orderType);
        HttpClient.request("https://api.example/index.php?s=/Api/order/orderList", params).execute(new OrderListLoadCallback(this,getActivity(),isReset));
    }

    final void cancelOrder(String orderId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        params.put("token", getToken());
        HttpClient.request("https://api.example/index.php?s=/Api/Order/cancelOrder/", params).execute(new CancelOrderCallback(this,activity));
    }

    /**
     * setCancelable(false) means back presses and outside taps do not close the dialog, so one of
     * the two buttons must be pressed. The confirm listener receives the order id and the dialog.
     */
    final void confirmDelete(final String orderId) {
        final NormalDialog dialog = new NormalDialog(activity);
        dialog.btnText("确定", "取消");
        dialog.style(1);
        dialog.content("确定删除该订单?");
        dialog.setCancelable(false);
        dialog.setOnBtnClickL(new DeleteConfirmListener(this,orderId,dialog), new DialogCancelListener(this,dialog));
        dialog.show();
    }

    final void deleteOrder(String orderId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        params.put("token", getToken());
        HttpClient.request("https://api.example/index.php?s=/Api/Order/delOrder/", params).execute(new DeleteOrderCallback(this,activity));
    }

    final void confirmOrder(String orderId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        params.put("token", getToken());
        HttpClient.request("https://api.example/index.php?s=/Api/Order/orderConfirm", params).execute(new ConfirmOrderCallback(this,activity));
    }

    @Override
    public void loadData() {
        resetAndLoad();
    }

    private OrderListReceiver receiver;

    public void registerRefreshReceiver() {
        receiver = new OrderListReceiver();
        //创建IntentFilter
        IntentFilter filter = new IntentFilter();
        //设置广播的优先级
        filter.setPriority(1000);
        //添加刷新订单列表的动作
        filter.addAction("action.refresh.order.list");
        //注册广播
        getActivity().registerReceiver(receiver, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Must mirror the registration in onCreate; unregistering a receiver that is not
        // registered throws.
        getActivity().unregisterReceiver(receiver);
    }

    /**
     * Reloads page 1 when the refresh action arrives; the action check ignores any other intent.
     */
    public class OrderListReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("action.refresh.order.list".equals(intent.getAction())) {
                Log.d("tag", intent.getAction());
                resetAndLoad();
            }
        }
    }
}
