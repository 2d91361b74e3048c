/*
 * Builds a small red rounded TextView for a count badge that hides itself when its text is null,
 * empty or "0". setTargetView wraps the target in a new FrameLayout at the target's place in its
 * parent, so the badge overlays the target. The gravity and margin setters place the badge inside
 * that frame and depend on the FrameLayout params set in the constructor.
 */
package com.draroren.youprocurement.ui.custom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/** 贴在另一个视图角上的数字角标（未读消息数） */
public class BadgeView extends TextView {
    public BadgeView(Context context) {
        super(context);
        setTextColor(Color.WHITE);
        setTextSize(10);
        // Padding and corner radius are raw pixels, not dp.
        setPadding(8, 0, 8, 0);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.RED);
        background.setCornerRadius(20);
        setBackground(background);
        // FrameLayout params are set here so setBadgeGravity and setBadgeMargin can cast them even
        // before the badge is placed.
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** 有数目时显示，空或 "0" 时隐藏 */
    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // Only the exact text "0" hides the badge; "00" or " 0" still shows it.
        setVisibility(text == null || text.length() == 0 || "0".equals(text.toString()) ? GONE : VISIBLE);
    }

    /** 把目标视图包进一个 FrameLayout，目标填满它，角标叠在上面 */
    public void setTargetView(View target) {
        // The target must already be inside a ViewGroup; with no parent, indexOfChild is called on
        // null and throws.
        ViewGroup parent = (ViewGroup) target.getParent();
        int index = parent.indexOfChild(target);
        // The target is removed first because a view can have only one parent, and adding it to
        // the frame while still attached throws.
        parent.removeView(target);
        FrameLayout frame = new FrameLayout(getContext());
        // The frame takes the target's old layout params, so it fills the same slot and size in
        // the parent.
        frame.setLayoutParams(target.getLayoutParams());
        target.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        frame.addView(target);
        frame.addView(this);
        // Inserting at the saved index keeps the order of the parent's other children.
        parent.addView(frame, index);
    }

    public void setBadgeGravity(int gravity) {
        ((FrameLayout.LayoutParams) getLayoutParams()).gravity = gravity;
    }

    public void setBadgeMargin(int left, int top, int right, int bottom) {
        ((FrameLayout.LayoutParams) getLayoutParams()).setMargins(left, top, right, bottom);
    }
}
