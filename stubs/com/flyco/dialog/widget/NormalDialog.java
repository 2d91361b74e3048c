// Stand-in for the dialog library's normal dialog: a title (shown once
// set), the content and a row of buttons, built in code on android.app.Dialog. Button i calls listener i, or
// closes the dialog when it has none.
package com.flyco.dialog.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.dialog.listener.OnBtnClickL;

public class NormalDialog extends Dialog {
    private final TextView title;
    private final TextView content;
    private final TextView[] buttons = new TextView[2];
    private OnBtnClickL[] listeners = new OnBtnClickL[0];

    public NormalDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        title = new TextView(context);
        title.setTextSize(18);
        title.setTextColor(Color.BLACK);
        title.setPadding(pad, pad, pad, 0);
        title.setVisibility(View.GONE);
        content = new TextView(context);
        content.setTextSize(16);
        content.setTextColor(Color.DKGRAY);
        content.setPadding(pad, pad, pad, pad);
        LinearLayout row = new LinearLayout(context);
        String[] texts = {"取消", "确定"};
        for (int i = 0; i < buttons.length; i++) {
            final int index = i;
            TextView button = new TextView(context);
            button.setText(texts[i]);
            button.setTextSize(16);
            button.setGravity(Gravity.CENTER);
            button.setPadding(0, pad / 2, 0, pad / 2);
            button.setOnClickListener(v -> {
                if (index < listeners.length && listeners[index] != null) {
                    listeners[index].onBtnClick();
                } else {
                    dismiss();
                }
            });
            row.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            buttons[i] = button;
        }
        root.addView(title);
        root.addView(content);
        root.addView(row);
        setContentView(root);
        // Only the window background is changed here; this stub offers none of the library's width
        // scale, corner radius or show and dismiss animations.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /** The content text. */
    public NormalDialog content(String text) {
        content.setText(text);
        return this;
    }

    /** The button texts, from the left. */
    public NormalDialog btnText(String... texts) {
        for (int i = 0; i < texts.length && i < buttons.length; i++) {
            buttons[i].setText(texts[i]);
        }
        return this;
    }

    /** The style: 1 centres title and content, 0 puts them on the left. */
    public NormalDialog style(int style) {
        int gravity = style == 1 ? Gravity.CENTER : Gravity.START;
        title.setGravity(gravity);
        content.setGravity(gravity);
        return this;
    }

    /** The button listeners, from the left. */
    public void setOnBtnClickL(OnBtnClickL... listeners) {
        this.listeners = listeners;
    }

    @Override
    public void setTitle(CharSequence text) {
        title.setText(text);
        title.setVisibility(View.VISIBLE);
    }
}
