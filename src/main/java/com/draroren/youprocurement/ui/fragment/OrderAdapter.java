/*
 * Binds one order per row of the order list. Each call builds a fresh GoodsListAdapter for the
 * order's nested horizontal goods list and fills in the service charge and the totals line. It
 * then hides every status panel and reveals only the panel that matches the order's status name,
 * tagging that panel with the order id. Finally it wires every action button to a listener that
 * carries the order; those listeners call back into the owning OrderListFragment or start
 * activities from it.
 */
package com.draroren.youprocurement.ui.fragment;

import android.content.Context;

import com.draroren.youprocurement.R;
import com.draroren.youprocurement.common.adapter.CommonListAdapter;
import com.draroren.youprocurement.common.adapter.ViewHolder;
import com.draroren.youprocurement.common.bean.OrderListEntity;
import com.draroren.youprocurement.ui.custom.HListview;

class OrderAdapter extends CommonListAdapter<OrderListEntity.DataBean> {
    OrderAdapter(OrderListFragment fragment, Context context, int resLayout) {
        super(context, resLayout);
        this.fragment = fragment;
    }

    final OrderListFragment fragment;

    @Override
    protected void convert(final ViewHolder holder, final OrderListEntity.DataBean item) {
        // goodsListView and detailAdapter live on the fragment and are overwritten on each bind,
        // so after a pass they refer to the last row bound.
        fragment.goodsListView = (HListview) holder.getView(R.id.listview);
        fragment.goodsListView.setOnItemClickListener(new OrderItemClickListener(this, item));
        fragment.detailAdapter = new GoodsListAdapter(this, fragment.getActivity(), R.layout.order_list_item);
        holder.setText(R.id.server_money, "¥" + item.getService_charge());
        // Summary example: all_num 3, all_money 58 and shipping_price 8 render as 共3件
        // 合计：58元（含运费8元）.
        holder.setText(R.id.order_all_info, "共" + item.getAll_num() + "件   合计：" + item.getAll_money() + "元（含运费" + item.getShipping_price() + "元）");
        fragment.goodsListView.setAdapter(fragment.detailAdapter);
        // Rows are recycled, so every status panel is hidden first; otherwise a panel shown for an
        // earlier order would stay visible.
        holder.setVisible(R.id.order_status_layout, false);
        holder.setVisible(R.id.pay_done_layout, false);
        holder.setVisible(R.id.pay_wait, false);
        holder.setVisible(R.id.return_layout, false);
        holder.setVisible(R.id.pay_done_layout, false);
        holder.setVisible(R.id.comment_layout, false);
        holder.setVisible(R.id.return_done_layout, false);
        // A null status name, or one that matches no case, leaves every panel hidden.
        if (item.getOrder_status_name() != null) {
            switch (item.getOrder_status_name()) {
                case "待支付":
                    holder.setVisible(R.id.pay_wait, true).setViewTag(R.id.pay_wait, item.getOrder_id());
                    break;
                case "待收货":
                    holder.setVisible(R.id.order_status_layout, true).setViewTag(R.id.order_status_layout, item.getOrder_id());
                    break;
                case "待评价":
                    holder.setVisible(R.id.comment_layout, true).setViewTag(R.id.comment_layout, item.getOrder_id());
                    break;
                case "退款中":
                    holder.setVisible(R.id.return_layout, true).setViewTag(R.id.return_layout, item.getOrder_id());
                    break;
                case "已完成":
                    holder.setVisible(R.id.pay_done_layout, true).setViewTag(R.id.pay_done_layout, item.getOrder_id());
                    break;
                case "退款完成":
                    holder.setVisible(R.id.return_done_layout, true).setViewTag(R.id.return_layout, item.getOrder_id());
                    break;
                case "已取消":
                    holder.setVisible(R.id.pay_done_layout, true).setViewTag(R.id.pay_done_layout, item.getOrder_id());
                    break;
                default:
                    break;
            }
        }

        // Listeners are attached to every action button regardless of status, and each one
        // captures this row's item.
        holder.setOnClickListener(R.id.pay_order, new PayClickListener(this, item));
        holder.setOnClickListener(R.id.pay_cancel_order, new CancelOrderClickListener(this, item));
        holder.setOnClickListener(R.id.comment_delete_order, new CommentDeleteClickListener(this, item));
        holder.setOnClickListener(R.id.comment_order, new CommentClickListener(this, holder));
        holder.setOnClickListener(R.id.pay_done_delete, new PayDoneDeleteClickListener(this, item));
        holder.setOnClickListener(R.id.return_delete_order, new ReturnDeleteClickListener(this, item));
        holder.setOnClickListener(R.id.order_submit, new SubmitOrderClickListener(this, item));
        holder.setOnClickListener(R.id.order_return_money, new ReturnMoneyClickListener(this, item));
        holder.setOnClickListener(R.id.order_fast_mail, new FastMailClickListener(this, item));
        holder.setOnClickListener(R.id.return_info, new ReturnInfoClickListener(this, item));
        // The goods data is set last, after the fresh adapter has been attached to the nested
        // list.
        fragment.detailAdapter.setData(item.getGoods_list());

    }
}
