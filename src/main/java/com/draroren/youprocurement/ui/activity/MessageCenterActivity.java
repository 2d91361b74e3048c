/*
 * Lists message notices with swipe-to-delete. onCreate sends a user who is not logged in to
 * LoginActivity and finishes; otherwise it builds the list and requests the messages. loadMessages
 * posts the token, page and type to the notice endpoint with MessageListCallback. deleteMessage
 * posts a rec_id and the token to the delete endpoint with MessageDeleteCallback. Both are
 * package-private so the external list, menu and item listeners can call them.
 */
package com.draroren.youprocurement.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.draroren.youprocurement.BaseActivity;
import com.draroren.youprocurement.R;
import com.draroren.youprocurement.common.adapter.CommonListAdapter;
import com.draroren.youprocurement.common.bean.MessageCenterEntity;
import com.draroren.youprocurement.common.util.HttpClient;
import com.draroren.youprocurement.ui.custom.HeadViewNormal;

import java.util.HashMap;

public class MessageCenterActivity extends BaseActivity {

    private SwipeMenuListView listView;
    CommonListAdapter<MessageCenterEntity.DataBean> adapter;
    /**
     * Starts at 1, and nothing in this class changes it, so every request asks for page 1.
     */
    private int page = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.message_center_layout);
        context = this;
        headView = (HeadViewNormal) findViewById(R.id.head_view);
        headView.setLeftView(R.drawable.back_icon);
        headView.getLeftView().setOnClickListener(new MessageCenterCloseListener(this));
        headView.setMiddleView("消息中心");
        // The list is set up only on the logged-in branch, so listView and adapter stay null when
        // the activity finishes early.
        if(!isLogin()) {
            startActivity(new Intent(context, LoginActivity.class));
            this.finish();
        }else {
            initListView();
            loadMessages();
        }
    }

    final void loadMessages(){
        HashMap<String, String> params = new HashMap<>();
        params.put("token", getToken());
        params.put("page", page +"");
        params.put("type", "1");
        String url = "https://api.example/index.php?s=/Api/User/message_notice";
        HttpClient.request(url, params).execute(new MessageListCallback(this, context));
    }

    private void initListView() {
        listView = (SwipeMenuListView) findViewById(R.id.listview);
        initSwipeMenu();
        adapter = new MessageListAdapter(this,context, R.layout.message_center_item);
        listView.setAdapter(adapter);
        View emptyView = LayoutInflater.from(context).inflate(
                R.layout.empty_view, null);
        ((ViewGroup) listView.getParent()).addView(emptyView);
        listView.setEmptyView(emptyView);
        listView.setOnItemClickListener(new MessageItemClickListener(this));
    }

    private void initSwipeMenu() {
        MessageDeleteMenuCreator creator = new MessageDeleteMenuCreator(this);
        listView.setMenuCreator(creator);
        listView.setOnMenuItemClickListener(new MessageDeleteMenuListener(this));
        listView.setSwipeDirection(SwipeMenuListView.DIRECTION_LEFT);
    }

    final void deleteMessage(String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("rec_id", id);
        params.put("token", getToken());

        String url = "https://api.example/index.php?s=/Api/User/delMessage";
        HttpClient.request(url, params).execute(new MessageDeleteCallback(this, context));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On a first logged-in launch this also runs after onCreate, so the list is requested
        // twice. After that it refreshes each time the screen comes back to the front.
        loadMessages();
    }
}
