/*
 * RecyclerView laid out by a horizontal GridLayoutManager whose row count comes from PagingRows
 * (default 1). The PagingColums value (default 4) is used only to size a page when the first
 * visible position is turned into a page number for the indicator. Every attached child gets a
 * click listener that passes its adapter position to the callback. The page count reaches the
 * indicator only inside setPageIndicator, so setPageCount must be called first.
 */
package com.draroren.youprocurement.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.draroren.youprocurement.R;

import java.util.List;

/** 横向分页的宫格（首页分类），每页 PagingRows 行 PagingColums 列 */
public class PageGridView extends RecyclerView {
    private final int rows;
    private final int columns;
    private int pageCount;
    private GridViewPagerIndicator pageIndicator;
    private PagingCallback callback;

    public PageGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PageGridView);
        rows = a.getInteger(R.styleable.PageGridView_PagingRows, 1);
        columns = a.getInteger(R.styleable.PageGridView_PagingColums, 4);
        a.recycle();
        setLayoutManager(new GridLayoutManager(context, rows, GridLayoutManager.HORIZONTAL, false));
        addOnChildAttachStateChangeListener(new OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(final View view) {
                // The listener is set again each time a view attaches, so recycled views also get
                // it.
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callback != null) {
                            // Position is looked up at click time; it can be
                            // RecyclerView.NO_POSITION (-1) if the view no longer maps to an
                            // adapter item.
                            callback.onPageItemClick(PageGridView.this, getChildAdapterPosition(view));
                        }
                    }
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (pageIndicator != null && getChildCount() > 0) {
                    // Example: rows 2 and columns 4 give 8 items per page, so first visible
                    // position 13 gives page 13 / 8 = 1.
                    int first = ((GridLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();
                    pageIndicator.setCurrentPage(first / (rows * columns));
                }
            }
        });
    }

    public void setOnItemClickListener(PagingCallback callback) {
        this.callback = callback;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setPageIndicator(GridViewPagerIndicator indicator) {
        pageIndicator = indicator;
        indicator.setPageCount(pageCount);
    }

    /**
     * Base for adapters of this view: subclasses expose their item list and an empty-state value,
     * and nothing in this class calls either method.
     */
    public abstract static class PagingAdapter<VH extends ViewHolder> extends Adapter<VH> {
        public abstract List getItems();

        public abstract Object getEmptyText();
    }

    public interface PagingCallback {
        void onPageItemClick(PageGridView pageGridView, int position);
    }
}
