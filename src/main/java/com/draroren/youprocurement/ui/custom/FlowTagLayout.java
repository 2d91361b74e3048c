/*
 * Lays out child views left to right and wraps to a new row when the next one would pass the right
 * edge. setAdapter fills the layout with one view per adapter item and rebuilds it on every data
 * change. onMeasure and onLayout walk the children with the same wrapping rule, so the measured
 * height matches the rows that are placed. A tap on a tag goes through toggle, which updates
 * selection according to tagCheckedMode and reports the indexes of all selected tags to the
 * listener. Measuring and layout cast each child's params to MarginLayoutParams, which the four
 * layout-params overrides guarantee.
 */
package com.draroren.youprocurement.ui.custom;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/** 标签从左到右排，排满换行；点选标签（单选模式 1 时只留一个选中） */
public class FlowTagLayout extends ViewGroup {
    private BaseAdapter adapter;
    private DataSetObserver observer;
    /**
     * 0 turns selection off, 1 keeps at most one tag selected, and any other value lets each tag
     * toggle on its own.
     */
    private int tagCheckedMode;
    private FlowTagSelectListener onTagSelectListener;

    public FlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The observer on the previous adapter is removed first, so that adapter's changes no longer
     * rebuild this layout; the new adapter is used without a null check.
     */
    public void setAdapter(BaseAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        observer = new DataSetObserver() {
            @Override
            public void onChanged() {
                reload();
            }
        };
        adapter.registerDataSetObserver(observer);
        reload();
    }

    public void setTagCheckedMode(int mode) {
        tagCheckedMode = mode;
    }

    public void setOnTagSelectListener(FlowTagSelectListener listener) {
        onTagSelectListener = listener;
    }

    /**
     * Each rebuild drops all children and asks the adapter for fresh views with convertView null,
     * so selection set on the old views is lost.
     */
    private void reload() {
        removeAllViews();
        // Each click listener captures its own view, so toggle finds the tapped tag by identity,
        // not by position.
        for (int i = 0; i < adapter.getCount(); i++) {
            final View tag = adapter.getView(i, null, this);
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle(tag);
                }
            });
            addView(tag);
        }
    }

    private void toggle(View tag) {
        if (tagCheckedMode == 0) {
            return;
        }
        // Example: in mode 1, tapping tag 1 gives [1], and tapping it again gives [] because every
        // other tag is cleared too; in multi mode with tags 0 and 2 selected, tapping 2 reports
        // [0].
        boolean checked = !tag.isSelected();
        List<Integer> selected = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == tag) {
                child.setSelected(checked);
            } else if (tagCheckedMode == 1) {
                child.setSelected(false);
            }
            if (child.isSelected()) {
                selected.add(i);
            }
        }
        // The listener gets every selected index after the change, not just the tapped one.
        if (onTagSelectListener != null) {
            onTagSelectListener.onSelected(this, selected);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Content width inside the padding; x below counts from 0 within this width.
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // A tag wraps only when it is not first in its row, so a tag wider than the row sits
            // alone on its own row instead of leaving an empty row. Example: width 300 and tags
            // 120 wide: after two tags x is 240, 240+120 > 300 wraps the third tag, and the height
            // is the first row plus the second.
            if (x + w > width && x > 0) {
                x = 0;
                y += lineHeight;
                lineHeight = 0;
            }
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
        // Width always takes the spec size; height is the sum of the row heights plus padding,
        // passed through resolveSize so an EXACTLY or AT_MOST spec still applies.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
                resolveSize(y + lineHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Here x starts at the left padding and width stops at the right padding, so x + w > width
        // is the same test that onMeasure makes on the content width, as long as r - l matches the
        // measured width.
        int width = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (x + w > width && x > getPaddingLeft()) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            // The margins offset the child inside its slot, and w and h include them, so both the
            // next x and the row height leave room for them.
            child.layout(x + lp.leftMargin, y + lp.topMargin, x + lp.leftMargin + child.getMeasuredWidth(),
                    y + lp.topMargin + child.getMeasuredHeight());
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    /**
     * This override and the three that follow make every child carry MarginLayoutParams, which
     * onMeasure and onLayout cast to without checking.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }
}
