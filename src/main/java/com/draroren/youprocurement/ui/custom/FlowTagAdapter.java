/*
 * Supplies one tag view per spec item, showing its getItem text in a tag_item layout. setData
 * replaces the whole list and tells observers to redraw.
 */
package com.draroren.youprocurement.ui.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.draroren.youprocurement.R;
import com.draroren.youprocurement.common.bean.ProductInfoEntity.DataBean.GoodsBean.GoodsSpecListBean.SpecListBean;

import java.util.ArrayList;
import java.util.List;

/** 规格标签 */
public class FlowTagAdapter extends BaseAdapter {
    private final Context context;
    /**
     * setData copies the given items into this list, so later changes to the caller's list do not
     * show until setData is called again.
     */
    private final List<SpecListBean> data = new ArrayList<>();

    public FlowTagAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<SpecListBean> list) {
        data.clear();
        // A null list throws here, after the old items have already been cleared.
        data.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public SpecListBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change when the list is replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is not reused; each call inflates a new view.
        View view = LayoutInflater.from(context).inflate(R.layout.tag_item, parent, false);
        ((TextView) view.findViewById(R.id.tv_tag)).setText(getItem(position).getItem());
        return view;
    }
}
