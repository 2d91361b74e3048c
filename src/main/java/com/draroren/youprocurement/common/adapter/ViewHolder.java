/*
 * Wraps one inflated list row: it inflates the layout, stores itself as the root view's tag, and
 * caches child views by id so each one is found with findViewById only once. obtain reuses the
 * holder found on a recycled convertView or builds a new one. The setters return the holder so
 * calls can be chained, and the tag field holds the data item bound to the row.
 */
package com.draroren.youprocurement.common.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

/**
 * 用于listview 的convertView 的标准写法
 */
public class ViewHolder {

    private final SparseArray<View> views;
    private final Context context;

    private int position;
    private View rootView;

    Object tag;

    protected ViewHolder(Context context, ViewGroup parent, int layoutId, int position) {
        this.context = context;
        this.position = position;
        this.views = new SparseArray<View>();
        this.rootView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        // obtain reads this tag back, so it expects every convertView to come from a ViewHolder's
        // root view.
        this.rootView.setTag(this);
    }

    static ViewHolder obtain(Context context, View convertView, ViewGroup parent, int layoutId,
                             int position) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder(context, parent, layoutId, position);
        } else {
            holder = (ViewHolder) convertView.getTag();
            // A reused holder keeps its views and cache; only the position changes.
            holder.position = position;
        }
        return holder;
    }


    public <T extends View> T getView(int viewId) {
        return findView(viewId);
    }


    public ViewHolder setText(int viewId, CharSequence value) {
        TextView view = findView(viewId);
        view.setText(value);
        return this;
    }

    public ViewHolder setTextColor(int viewId, int textColor) {
        TextView view = findView(viewId);
        view.setTextColor(textColor);
        return this;
    }

    public ViewHolder setImageUrl(int viewId, String url) {
        ImageView view = findView(viewId);
        Picasso.with(context).load(url).into(view);
        return this;
    }

    public ViewHolder setVisible(int viewId, boolean visible) {
        View view = findView(viewId);
        // GONE also frees the view's layout space; this setter has no INVISIBLE option.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public ViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        View view = findView(viewId);
        view.setOnClickListener(listener);
        return this;
    }

    public ViewHolder setViewTag(int viewId, Object tag) {
        View view = findView(viewId);
        view.setTag(tag);
        return this;
    }

    public View getConvertView() {
        return rootView;
    }

    public int getPosition() {
        // -1 marks a holder that was given no position, so its position can't be read back.
        if (position == -1) {
            throw new IllegalStateException(
                    "Use BaseAdapterHelper constructor "
                            + "with position if you need to retrieve the position.");
        }
        return position;
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = rootView.findViewById(viewId);
            // A missing id is stored as null, which reads as a miss, so it is searched for again
            // on each call.
            views.put(viewId, view);
        }
        // Unchecked: asking for the wrong view type throws ClassCastException at the caller's
        // assignment.
        return (T) view;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

}
