package com.draroren.youprocurement.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.draroren.youprocurement.R;

/** 几乎每个界面的标题栏：左边返回，中间标题，右边一到两个按钮 */
public class HeadViewNormal extends FrameLayout {
    private final View leftLayout;
    private final ImageView leftView;
    private final TextView leftTextView;
    private final ViewGroup middleLayout;
    private final TextView middleView;
    private View middleCustomView;
    private final ImageView rightView;
    private final TextView rightTextView;
    private final ImageView rightNextView;

    public HeadViewNormal(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.header_view, this, true);
        leftLayout = findViewById(R.id.left_view_layout);
        leftView = (ImageView) findViewById(R.id.left_view);
        leftTextView = (TextView) findViewById(R.id.left_text_view);
        middleLayout = (ViewGroup) findViewById(R.id.layout_middle);
        middleView = (TextView) findViewById(R.id.titleView);
        rightView = (ImageView) findViewById(R.id.right_view);
        rightTextView = (TextView) findViewById(R.id.right_text_view);
        rightNextView = (ImageView) findViewById(R.id.right_next_view);
    }

    public void setLeftView(int resId) {
        leftView.setImageResource(resId);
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

    public void setMiddleCustomView(View view) {
        middleLayout.removeAllViews();
        middleLayout.addView(view);
        middleCustomView = view;
    }

    public View getMiddleView() {
        return middleCustomView != null ? middleCustomView : middleView;
    }

    public void setRightView(int resId) {
        rightView.setImageResource(resId);
        rightView.setVisibility(VISIBLE);
    }

    public void setRightView(String text) {
        rightTextView.setText(text);
        rightTextView.setVisibility(VISIBLE);
    }

    public ImageView getRightView() {
        return rightView;
    }

    public TextView getRightTextView() {
        return rightTextView;
    }

    public void setRightNextView(int resId) {
        rightNextView.setImageResource(resId);
        rightNextView.setVisibility(VISIBLE);
    }

    public ImageView getRightNextView() {
        return rightNextView;
    }
}
