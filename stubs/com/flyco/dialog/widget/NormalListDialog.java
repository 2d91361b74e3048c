// Stand-in for the dialog library's list dialog: a ListView
// of the items (strings, menu items or any ListAdapter) at the bottom of the screen, built on android.app.Dialog.
package com.flyco.dialog.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.LayoutAnimationController;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.flyco.dialog.entity.DialogMenuItem;
import com.flyco.dialog.listener.OnOperItemClickL;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NormalListDialog extends Dialog {
    private final TextView title;
    private final ListView list;
    private float widthScale = 1f;
    private float textSize = 17f;

    public NormalListDialog(Context context, String[] items) {
        this(context, (ListAdapter) null);
        list.setAdapter(new Rows(Arrays.asList(items)));
    }

    public NormalListDialog(Context context, ArrayList<DialogMenuItem> items) {
        this(context, (ListAdapter) null);
        list.setAdapter(new Rows(items));
    }

    /**
     * Built in code with no corner radius or show and dismiss animation, both of which the
     * library's dialogs offer; only the members the app calls exist here.
     */
    public NormalListDialog(Context context, ListAdapter adapter) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        list = new ListView(context);
        list.setAdapter(adapter);
        root.addView(title);
        root.addView(list);
        setContentView(root);
    }

    /** Rows of text: the strings, or the menu items' texts. */
    private class Rows extends BaseAdapter {
        private final List<?> items;

        Rows(List<?> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView row = convertView == null ? new TextView(parent.getContext()) : (TextView) convertView;
            Object item = items.get(position);
            row.setText(item instanceof DialogMenuItem ? ((DialogMenuItem) item).mOperName : String.valueOf(item));
            row.setTextSize(textSize);
            row.setTextColor(Color.BLACK);
            row.setGravity(Gravity.CENTER);
            int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
            row.setPadding(0, pad, 0, pad);
            return row;
        }
    }

    /** Whether the title shows. */
    public NormalListDialog isTitleShow(boolean titleShown) {
        title.setVisibility(titleShown ? View.VISIBLE : View.GONE);
        return this;
    }

    /** The dialog's width as a share of the screen's. */
    public NormalListDialog widthScale(float scale) {
        widthScale = scale;
        return this;
    }

    /** The text size of the rows, in sp. */
    public NormalListDialog itemTextSize(float size) {
        textSize = size;
        return this;
    }

    /** The animation of the rows as the list shows. */
    public NormalListDialog layoutAnimation(LayoutAnimationController animation) {
        list.setLayoutAnimation(animation);
        return this;
    }

    /** The listener of row clicks. */
    public void setOnOperItemClickL(OnOperItemClickL listener) {
        list.setOnItemClickListener(listener::onOperItemClick);
    }

    @Override
    public void setTitle(CharSequence text) {
        title.setText(text);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout((int) (getContext().getResources().getDisplayMetrics().widthPixels * widthScale),
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
