/*
 * Holds one focusable PopupWindow around a given content view, full width and as tall as its
 * content, which closes when the user touches outside it. Callers show it below an anchor and
 * dismiss it through the same instance. getPopupWindow exposes the window for any further setup.
 */
package com.draroren.youprocurement.common.util;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 下拉弹出窗口：显示在某个 View 下方，点击外部关闭
 */
public class PopupHelper {

    private final PopupWindow popupWindow;

    public PopupHelper(View contentView) {
        // The final true makes the window focusable, so it takes key events such as Back.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background drawable is set so that outside touches reach the window and dismiss it; on
        // older Android versions setOutsideTouchable has no effect without one.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    /** 显示在 anchor 下方 */
    public void show(View anchor) {
        popupWindow.showAsDropDown(anchor);
    }

    /** 以给定宽度显示在 anchor 下方，向下偏移 yOffset */
    public void showAsDropDown(View anchor, int width, int yOffset) {
        // The width set here stays on the window, so a later show(anchor) also uses it.
        popupWindow.setWidth(width);
        popupWindow.showAsDropDown(anchor, 0, yOffset);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public void close() {
        dismiss();
    }
}
