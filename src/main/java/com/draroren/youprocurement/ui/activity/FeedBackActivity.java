/*
 * Sends free-text feedback for a logged-in user; a user who is not logged in is sent to
 * LoginActivity and this screen finishes before the save action is wired. Saving trims the text,
 * rejects it with a toast when empty, and otherwise posts it with the token. The server's message
 * is shown, and the screen closes when the code is 1.
 */
package com.draroren.youprocurement.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.draroren.youprocurement.BaseActivity;
import com.draroren.youprocurement.R;
import com.draroren.youprocurement.common.util.HttpClient;
import com.draroren.youprocurement.ui.custom.HeadViewNormal;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

public class FeedBackActivity extends BaseActivity {
    EditText feedbackInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feedback_layout);
        context = this;

        headView = (HeadViewNormal) findViewById(R.id.head_view);
        headView.setLeftView(R.drawable.back_icon);
        headView.getLeftView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        headView.setRightView("保存");
        headView.setMiddleView("意见反馈");
        // The header title and back button are set before this check, so they are in place on both
        // paths.
        if (!isLogin()) {
            startActivity(new Intent(context, LoginActivity.class));
            finish();
        } else {
            headView.getRightTextView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A trimmed length of 0 means the input is empty or only whitespace.
                    if (feedbackInput.getText().toString().trim().length() <=0) {
                        Toast.makeText(context, "反馈内容不能为空", Toast.LENGTH_SHORT).show();
                    } else {
                        submitFeedback(feedbackInput.getText().toString().trim());
                    }
                }
            });
            // feedbackInput is assigned here, after the listener, but the listener reads it only
            // on click, so it is set by then.
            initViews();
        }
    }

    /**
     * Posts the token and the trimmed content; a missing msg or code prints the stack trace and
     * leaves the screen open.
     */
    final void submitFeedback(String content) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", getToken());
        params.put("content", content);
        HttpClient.request("https://shop.example/index.php?s=/Api/User/feedback", params).execute(new HttpClient.Callback(context) {
            @Override
            public void onSuccess(JSONObject object) {
                try {
                    Toast.makeText(context, object.getString("msg"), Toast.LENGTH_SHORT).show();
                    if (object.getInt("code") == 1) {
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void initViews() {
        feedbackInput = (EditText) findViewById(R.id.feedback_detail);
    }


}
