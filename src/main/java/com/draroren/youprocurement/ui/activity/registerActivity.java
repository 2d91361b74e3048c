/*
 * Registration screen: the submit button checks that phone, code and password are filled in, then
 * asks the SMS SDK to verify the code for the number under country code 86. The SDK answers
 * through smsListener. A completed code-submission event calls register(), which posts the form to
 * the server. Any failed result shows an error toast on the UI thread. smsListener is registered
 * in onCreate and unregistered in onDestroy, so it only receives SDK events while this screen
 * exists; the send-code button and the countdown are given to helper objects built with this
 * activity.
 */
package com.draroren.youprocurement.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.draroren.youprocurement.BaseActivity;
import com.draroren.youprocurement.R;
import com.draroren.youprocurement.common.util.HttpClient;
import com.draroren.youprocurement.common.util.StringUtils;
import com.draroren.youprocurement.ui.custom.HeadViewNormal;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

public class registerActivity extends BaseActivity {
    Handler handler;
    TextView codeButton;
    EditText phoneInput;
    EditText codeInput;
    EditText passwordInput;
    EditText recommendInput;
    int countdownSeconds = 60;
    Runnable countdownTask = new RegisterCountdownRunnable(this);

    /**
     * The failure toast is wrapped in runOnUiThread so it is shown on the main thread, whatever
     * thread the SDK calls back on.
     */
    private EventHandler smsListener = new EventHandler() {
        @Override
        public void afterEvent(int event, int result, Object data) {
            // A non-complete result shows the wrong-code toast for any event type, while a
            // completed event other than code submission is ignored.
            if (result == SMSSDK.RESULT_COMPLETE) {
                if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                    // register() reads the input fields again at this point, so it sends the text
                    // as it stands when the SDK answers, not as it was when submit was tapped.
                    register();
                }
            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(context, "验证码错误", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register_layout);
        headView = (HeadViewNormal) findViewById(R.id.head_view);
        headView.setLeftView(R.drawable.back_icon);
        headView.getLeftView().setOnClickListener(new RegisterBackClickListener(this));
        headView.setMiddleView("注册");
        // Registered before the submit button gets its listener, so no verification result can
        // arrive unheard; paired with unregisterEventHandler in onDestroy.
        SMSSDK.registerEventHandler(smsListener);
        // Bound to the main looper, so runnables posted to it run on the UI thread.
        handler = new Handler(getMainLooper());
        phoneInput = (EditText) findViewById(R.id.phone);
        codeInput = (EditText) findViewById(R.id.regist_code);
        codeButton = (TextView) findViewById(R.id.regist_code_btn);
        passwordInput = (EditText) findViewById(R.id.pwd_input);
        recommendInput = (EditText) findViewById(R.id.regist_recommend);
        codeButton.setOnClickListener(new RegisterSendCodeClickListener(this));
        findViewById(R.id.login_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in the order phone, code, password, and only the first empty one is
                // reported; text is trimmed first, so input of only spaces counts as empty.
                if (StringUtils.isEmpty(phoneInput.getText().toString().trim())) {
                    Toast.makeText(context, "请输入手机号", Toast.LENGTH_SHORT).show();
                } else if (StringUtils.isEmpty(codeInput.getText().toString().trim())) {
                    Toast.makeText(context, "请输入验证码", Toast.LENGTH_SHORT).show();
                } else if (StringUtils.isEmpty(passwordInput.getText().toString().trim())) {
                    Toast.makeText(context, "请输入密码", Toast.LENGTH_SHORT).show();
                } else {
                    // The verification result arrives later in smsListener, not as a return value
                    // here.
                    SMSSDK.submitVerificationCode("86", phoneInput.getText().toString().trim(), codeInput.getText().toString().trim());
                }
            }
        });
    }

    /**
     * Sends all four fields trimmed; recommend_num is never checked, so it may be empty. The
     * server's info text is toasted on every success callback, and the screen closes only when
     * status is 1. A missing info or status key throws JSONException, which is only printed, so
     * the screen stays open.
     */
    final void register() {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", phoneInput.getText().toString().trim());
        params.put("password", passwordInput.getText().toString().trim());
        params.put("code", codeInput.getText().toString().trim());
        params.put("recommend_num", recommendInput.getText().toString().trim());
        HttpClient.request("https://api.example/index.php?s=/Api/user/register", params).execute(new HttpClient.Callback(context) {
            @Override
            public void onSuccess(JSONObject object) {
                try {
                    Toast.makeText(context, object.getString("info"), Toast.LENGTH_SHORT).show();
                    if (object.getInt("status") == 1) {
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the listener added in onCreate so SDK callbacks stop reaching this destroyed
        // activity.
        SMSSDK.unregisterEventHandler(smsListener);
    }
}
