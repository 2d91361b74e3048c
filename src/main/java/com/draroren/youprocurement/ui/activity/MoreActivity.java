/*
 * Shows the more-options screen, with clear-cache, feedback and question rows under a header whose
 * back icon has its own listener. Each row gets a click listener built with this activity.
 */
package com.draroren.youprocurement.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.draroren.youprocurement.BaseActivity;
import com.draroren.youprocurement.R;
import com.draroren.youprocurement.ui.custom.HeadViewNormal;

public class MoreActivity extends BaseActivity {
    private RelativeLayout clearCacheLayout;
    private RelativeLayout feedbackLayout;
    private RelativeLayout questionLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.more_layout);
        context = this;
        headView = (HeadViewNormal) findViewById(R.id.head_view);
        headView.setLeftView(R.drawable.back_icon);
        headView.getLeftView().setOnClickListener(new MoreCloseListener(this));
        headView.setMiddleView("更多");
        initViews();
    }

    private void initViews() {
        clearCacheLayout = (RelativeLayout) findViewById(R.id.clear_cache_layout);
        feedbackLayout = (RelativeLayout) findViewById(R.id.feedback_layout);
        questionLayout = (RelativeLayout) findViewById(R.id.question_layout);
        // GONE hides the question row and removes it from the layout, so the other rows close up.
        // Its listener has an effect only if the row is made visible again.
        questionLayout.setVisibility(View.GONE);
        feedbackLayout.setOnClickListener(new FeedBackClickListener(this));
        questionLayout.setOnClickListener(new ComingSoonClickListener(this));
        clearCacheLayout.setOnClickListener(new ClearCacheClickListener(this));
    }
}
