// Stand-in for the swipe-menu list library (com.baoyz.swipemenulistview): a ListView whose rows, swiped sideways,
// show the buttons the menu creator made; a click on one goes to the menu listener, and the menu closes unless
// the listener answers true.
package com.baoyz.swipemenulistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

public class SwipeMenuListView extends ListView {
    public static final int DIRECTION_LEFT = 1;

    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    private SwipeMenuCreator creator;
    private OnMenuItemClickListener menuListener;
    private int direction = DIRECTION_LEFT;
    private float downX;
    private float downY;
    private int downPosition;

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMenuCreator(SwipeMenuCreator creator) {
        this.creator = creator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.menuListener = listener;
    }

    public void setSwipeDirection(int direction) {
        this.direction = direction;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter == null ? null : new MenuAdapter(adapter));
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            downPosition = pointToPosition((int) downX, (int) downY);
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && downPosition != INVALID_POSITION) {
            float dx = ev.getX() - downX;
            if (Math.abs(dx) > ViewConfiguration.get(getContext()).getScaledTouchSlop()
                    && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                View row = getChildAt(downPosition - getFirstVisiblePosition());
                if (row instanceof Row) {
                    ((Row) row).showMenu(dx * direction < 0);
                }
                MotionEvent cancel = MotionEvent.obtain(ev);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                super.onTouchEvent(cancel);
                cancel.recycle();
                downPosition = INVALID_POSITION;
                return true;
            }
        }
        return super.onTouchEvent(ev);
    }

    /** One list row: the adapter's view, then the menu buttons, hidden until swiped. */
    private class Row extends LinearLayout {
        final View content;
        final SwipeMenu menu = new SwipeMenu();
        int position;

        Row(View content) {
            super(content.getContext());
            this.content = content;
            setGravity(Gravity.CENTER_VERTICAL);
            addView(content, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            if (creator != null) {
                creator.create(menu);
            }
            for (int i = 0; i < menu.items.size(); i++) {
                SwipeMenuItem item = menu.items.get(i);
                TextView button = new TextView(getContext());
                button.setText(item.title);
                button.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.titleSize);
                button.setTextColor(item.titleColor);
                button.setBackground(item.background);
                button.setGravity(Gravity.CENTER);
                final int index = i;
                button.setOnClickListener(v -> {
                    if (menuListener == null || !menuListener.onMenuItemClick(position, menu, index)) {
                        showMenu(false);
                    }
                });
                addView(button, new LinearLayout.LayoutParams(item.width, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            showMenu(false);
        }

        void showMenu(boolean show) {
            for (int i = 1; i < getChildCount(); i++) {
                // Here the menu buttons appear and vanish at once by visibility, while the library
                // slides the row sideways to reveal them.
                getChildAt(i).setVisibility(show ? VISIBLE : GONE);
            }
        }
    }

    /** Hands the list the adapter's rows, each wrapped in a Row. */
    private class MenuAdapter extends BaseAdapter {
        private final ListAdapter adapter;

        MenuAdapter(ListAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public int getCount() {
            return adapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return adapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return adapter.getItemId(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Row row = convertView instanceof Row ? (Row) convertView : null;
            View content = adapter.getView(position, row == null ? null : row.content, parent);
            if (row == null || row.content != content) {
                row = new Row(content);
            }
            row.position = position;
            row.showMenu(false);
            return row;
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            adapter.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            adapter.unregisterDataSetObserver(observer);
        }
    }
}
