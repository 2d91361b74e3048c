/*
 * Base ListView adapter that keeps its own copy of the item list and can add one loading row after
 * the items. Item rows use view type 0 and go through the subclass's createViewHolder and then
 * bindViewHolder. The loading row uses type 1 and shows a ProgressBar inside a FrameLayout.
 * Methods that change the list either refresh the view themselves or leave that to the caller.
 */
package com.draroren.youprocurement.common.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表 Adapter 基类
 */
@SuppressWarnings("unused")
public abstract class BaseListAdapter<T, H extends ViewHolder> extends BaseAdapter {

    protected static final String TAG = BaseListAdapter.class.getSimpleName();

    protected final List<T> items;
    protected final int layoutResId;
    public final Context context;

    /**
     * 是否在列表底部显示一个loading view
     */
    protected boolean showLoading = false;

    public BaseListAdapter(Context context, int layoutResId, List<T> items) {
        // The list is copied, so later changes to the caller's list don't reach the adapter; null
        // gives an empty list.
        this.items = items == null ? new ArrayList<T>() : new ArrayList<>(items);
        this.context = context;
        this.layoutResId = layoutResId;
    }

    public BaseListAdapter(Context context, int layoutResId) {
        this(context, layoutResId, null);
    }

    @Override
    public int getCount() {
        // Adds one row when showLoading is set, e.g. 10 items give a count of 11.
        return items.size() + (showLoading ? 1 : 0);
    }

    @Override
    public T getItem(int position) {
        // The loading row has no item, so it yields null.
        return position >= items.size() ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Type 0 is an item row and type 1 the loading row; ListView only hands back a recycled
        // convertView of the same type.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // loading view
        return position >= items.size() ? 1 : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        if (getItemViewType(position) == 0) {
            H holder = createViewHolder(position, convertView, parent);
            T item = getItem(position);
            bindViewHolder(holder, item);

            // 保存item数据与View的关系
            holder.setTag(item);

            // 取出convertView
            view = holder.getConvertView();
        } else {
            // A recycled loading row is reused as is; a new one is built only when none is given.
            view = getLoadingView(convertView, parent);
        }
        return view;
    }

    private View getLoadingView(View convertView, ViewGroup parent) {
        if (convertView == null) {
            FrameLayout container = new FrameLayout(context);
            container.setForegroundGravity(Gravity.CENTER);

            convertView = container;

            ProgressBar loadingView = new ProgressBar(context);
            container.addView(loadingView);
        }
        return convertView;
    }

    @Override
    public boolean isEnabled(int position) {
        // The loading row can't be clicked or selected.
        return position < items.size();
    }

    public void addItems(List<T> addedItems) {
        items.addAll(addedItems);
        notifyDataSetChanged();
    }

    /**
     * Doesn't refresh the list; call notifyDataSetChanged afterwards, as with clearWithoutNotify.
     */
    public void appendItems(List<T> addedItems) {
        items.addAll(addedItems);
    }

    public void replaceItems(List<T> addedItems) {
        items.clear();
        items.addAll(addedItems);
        notifyDataSetChanged();
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    public void clearWithoutNotify() {
        items.clear();
    }

    protected abstract H createViewHolder(int position, View convertView, ViewGroup parent);

    protected abstract void bindViewHolder(H holder, T item);
}
