// Stand-in for SwipeToLoadLayout (pull down to refresh, pull up to load more): a FrameLayout around its children
// swipe_refresh_header (top), swipe_target and swipe_load_more_footer (bottom). Pulling the target down at its top
// (or setRefreshing(true)) starts refreshing, pulling it up at its end (or setLoadingMore(true)) starts loading
// more; either shows its header/footer and calls the listener; setting it false hides them again.
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.draroren.youprocurement.R;

public class SwipeToLoadLayout extends FrameLayout {
    private final int touchSlop;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshEnabled = true;
    private boolean loadMoreEnabled = true;
    private boolean refreshing;
    private boolean loadingMore;
    private float downY;

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        place(R.id.swipe_refresh_header, Gravity.TOP);
        place(R.id.swipe_load_more_footer, Gravity.BOTTOM);
    }

    private void place(int id, int gravity) {
        View view = findViewById(id);
        if (view != null) {
            ((LayoutParams) view.getLayoutParams()).gravity = gravity;
            view.setVisibility(GONE);
            view.bringToFront();
        }
    }

    private void show(int id, boolean shown) {
        View view = findViewById(id);
        if (view != null) {
            view.setVisibility(shown ? VISIBLE : GONE);
        }
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setRefreshEnabled(boolean enabled) {
        refreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    public void setRefreshing(boolean on) {
        if (on == refreshing || (on && !refreshEnabled)) {
            return;
        }
        refreshing = on;
        show(R.id.swipe_refresh_header, on);
        if (on && refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    public void setLoadingMore(boolean on) {
        if (on == loadingMore || (on && !loadMoreEnabled)) {
            return;
        }
        loadingMore = on;
        show(R.id.swipe_load_more_footer, on);
        if (on && loadMoreListener != null) {
            loadMoreListener.onLoadMore();
        }
    }

    /** Pulled down (positive) or up (negative) far enough, where the target cannot scroll that way. */
    private int pull(MotionEvent event) {
        float dy = event.getY() - downY;
        View target = findViewById(R.id.swipe_target);
        if (dy > touchSlop && refreshEnabled && (target == null || !target.canScrollVertically(-1))) {
            return 1;
        }
        if (dy < -touchSlop && loadMoreEnabled && (target == null || !target.canScrollVertically(1))) {
            return -1;
        }
        return 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && pull(event) != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // This stub has no drag: the target and header never move with the finger, and the header
        // or footer only appears outright when the finger lifts past the touch slop, unlike the
        // library, whose header or footer follows the pull.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            int pull = pull(event);
            if (pull > 0) {
                setRefreshing(true);
            } else if (pull < 0) {
                setLoadingMore(true);
            }
        }
        return true;
    }
}
