/*
 * Shows one message. onCreate reads message_id and rec_id from the Intent and sends both to the
 * message-detail endpoint with MessageDetailCallback. It then finds the title, time and body
 * views, which are package-private so code outside the class can reach them.
 */
package com.draroren.youprocurement.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.draroren.youprocurement.BaseActivity;
import com.draroren.youprocurement.R;
import com.draroren.youprocurement.common.util.HttpClient;
import com.draroren.youprocurement.ui.custom.HeadViewNormal;

import java.util.HashMap;

public class MessageDetailActivity extends BaseActivity {
    TextView title;
    TextView time;
    TextView messageContent;
    private String messageId;
    private String recId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.message_detail_layout);
        context = this;
        headView = (HeadViewNormal) findViewById(R.id.head_view);
        headView.setLeftView(R.drawable.back_icon);
        headView.getLeftView().setOnClickListener(new MessageDetailCloseListener(this));
        headView.setMiddleView("消息详情");
        messageId = getIntent().getStringExtra("message_id");
        recId = getIntent().getStringExtra("rec_id");
        // The request is sent before initViews, so title, time and messageContent are still null
        // when loadDetail returns. Anything that fills them must run after onCreate has finished.
        loadDetail();
        initViews();
    }

    private void loadDetail() {
        HashMap<String, String> params = new HashMap<>();
        params.put("message_id", messageId);
        params.put("rec_id", recId);
        String url = "https://api.example/index.php?s=/Api/User/messageDetail";
        HttpClient.request(url, params).execute(new MessageDetailCallback(this, context));
    }

    private void initViews() {
        title = (TextView) findViewById(R.id.title);
        time = (TextView) findViewById(R.id.time);
        messageContent = (TextView) findViewById(R.id.message_detail);
    }
}
