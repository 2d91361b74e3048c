/*
 * Generic BaseAdapter for lists with a single row layout. It owns an internal list that setData,
 * addData and clear change, each followed by notifyDataSetChanged. getView gets a recycled or new
 * row from ViewHolder.obtain and hands it, with its item, to the subclass's convert.
 */
package com.draroren.youprocurement.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用列表 Adapter：一种条目布局，子类在 convert 里绑定数据
 */
public abstract class CommonListAdapter<T> extends BaseAdapter {

    public final Context context;
    protected final int layoutResId;
    /**
     * Final, so callers change its contents rather than replace it; getDatas returns this same
     * list, so edits made through it get no change notification.
     */
    private final List<T> datas = new ArrayList<>();

    public CommonListAdapter(Context context, int layoutResId) {
        this.context = context;
        this.layoutResId = layoutResId;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public T getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever rows are added or removed before
        // it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = ViewHolder.obtain(context, convertView, parent, layoutResId, position);
        convert(holder, getItem(position));
        return holder.getConvertView();
    }

    public List<T> getDatas() {
        return datas;
    }

    /** 替换全部数据 */
    public void setData(List<T> items) {
        setData(items, true);
    }

    /** refresh 为 true 时替换，否则追加 */
    public void setData(List<T> items, boolean refresh) {
        if (refresh) {
            datas.clear();
        }
        datas.addAll(items);
        notifyDataSetChanged();
    }

    public void addData(List<T> items) {
        setData(items, false);
    }

    public void clear() {
        datas.clear();
        notifyDataSetChanged();
    }

    protected abstract void convert(ViewHolder holder, T item);
}
