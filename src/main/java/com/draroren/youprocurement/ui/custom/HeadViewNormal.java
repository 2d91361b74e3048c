/*
 * Title bar that inflates header_view into itself; the constructor looks up the left, middle and
 * right slots once and the setters fill them. Each drawable setter sets the background, sets a
 * caption from wordOf and makes the button visible; each text setter writes to a separate TextView
 * and shows it. setMiddleCustomView replaces what the middle slot holds, and after that
 * getMiddleView returns the custom view instead of the title TextView.
 */
package com.draroren.youprocurement.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.draroren.youprocurement.R;

/** 几乎每个界面的标题栏：左边返回，中间标题，右边一到两个按钮 */
public class HeadViewNormal extends FrameLayout {
    /**
     * getLeftView returns this container rather than leftView, so callers attach their back click
     * to the whole left area.
     */
    private final View leftLayout;
    private final TextView leftView;
    private final TextView leftTextView;
    private final ViewGroup middleLayout;
    private final TextView middleView;
    private View middleCustomView;
    private final TextView rightView;
    private final TextView rightTextView;
    private final TextView rightNextView;

    public HeadViewNormal(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.header_view, this, true);
        leftLayout = findViewById(R.id.left_view_layout);
        leftView = (TextView) findViewById(R.id.left_view);
        leftTextView = (TextView) findViewById(R.id.left_text_view);
        middleLayout = (ViewGroup) findViewById(R.id.layout_middle);
        middleView = (TextView) findViewById(R.id.titleView);
        rightView = (TextView) findViewById(R.id.right_view);
        rightTextView = (TextView) findViewById(R.id.right_text_view);
        rightNextView = (TextView) findViewById(R.id.right_next_view);
    }

    /**
     * For a drawable that wordOf does not list, the caption is null, so the button shows no text.
     */
    public void setLeftView(int resId) {
        leftView.setBackgroundResource(resId);
        leftView.setText(wordOf(resId));
        leftView.setVisibility(VISIBLE);
    }

    public void setLeftView(String text) {
        leftTextView.setText(text);
        leftTextView.setVisibility(VISIBLE);
    }

    public View getLeftView() {
        return leftLayout;
    }

    public TextView getLeftTextView() {
        return leftTextView;
    }

    public void setMiddleView(String title) {
        middleView.setText(title);
    }

    /**
     * Every view in the middle layout is removed before view is added; middleView stays in its
     * field, so setMiddleView still changes its text even after it has left the slot.
     */
    public void setMiddleCustomView(View view) {
        middleLayout.removeAllViews();
        middleLayout.addView(view);
        middleCustomView = view;
    }

    /**
     * Once a custom view has been set, nothing here returns to middleView.
     */
    public View getMiddleView() {
        return middleCustomView != null ? middleCustomView : middleView;
    }

    public void setRightView(int resId) {
        rightView.setBackgroundResource(resId);
        rightView.setText(wordOf(resId));
        rightView.setVisibility(VISIBLE);
    }

    public void setRightView(String text) {
        rightTextView.setText(text);
        rightTextView.setVisibility(VISIBLE);
    }

    public TextView getRightView() {
        return rightView;
    }

    public TextView getRightTextView() {
        return rightTextView;
    }

    public void setRightNextView(int resId) {
        rightNextView.setBackgroundResource(resId);
        rightNextView.setText(wordOf(resId));
        rightNextView.setVisibility(VISIBLE);
    }

    public TextView getRightNextView() {
        return rightNextView;
    }

    /** 标题栏按钮的图只是一块占位色块，按钮上写着它的字 */
    private static String wordOf(int resId) {
        // Returns null for any id not listed here.
        switch (resId) {
            case R.drawable.back_icon:
                return "返回";
            case R.drawable.delete_icon:
                return "删除";
            case R.drawable.home_title_message:
                return "消息";
            case R.drawable.home_title_productcar:
                return "购物车";
            case R.drawable.product_menu:
                return "分类";
            default:
                return null;
        }
    }
}
