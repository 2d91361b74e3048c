/*
 * Resets a forgotten password using an SMS code. initViews registers smsListener with SMSSDK and
 * builds a main-looper Handler, and onDestroy unregisters the same listener, so the two calls stay
 * paired for the activity's lifetime. External listeners handle clicks on the code button and the
 * submit button. countdownSeconds starts at 60 and, like the handler and countdownRunnable, is
 * package-private so code outside the class can reach it. resetPassword posts the phone, password
 * and trimmed code to the reset endpoint.
 */
package com.draroren.youprocurement.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.widget.EditText;
import android.widget.TextView;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.draroren.youprocurement.BaseActivity;
import com.draroren.youprocurement.R;
import com.draroren.youprocurement.common.util.HttpClient;
import com.draroren.youprocurement.ui.custom.HeadViewNormal;

import java.util.HashMap;

public class LostPassWordActivity extends BaseActivity {
    Handler handler;
    TextView sendCodeButton;
    EditText phone;
    EditText code;
    EditText password;
    EditText passwordConfirm;
    private TextView submit;
    int countdownSeconds = 60;
    /**
     * This is built in a field initializer with this activity before onCreate runs, so its
     * constructor sees an activity whose views and handler are still unset.
     */
    Runnable countdownRunnable = new VerifyCodeCountdown(this);

    private EventHandler smsListener = new LostPasswordSmsHandler(this);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lost_pwd_layout);
        context = this;
        headView = (HeadViewNormal) findViewById(R.id.head_view);
        headView.setLeftView(R.drawable.back_icon);
        headView.getLeftView().setOnClickListener(new LostPassWordCloseListener(this));
        headView.setMiddleView("忘记密码");
        initViews();
    }

    private void initViews() {
        SMSSDK.registerEventHandler(smsListener);
        // The handler is bound to the main looper, so runnables posted to it run on the UI thread,
        // where the views may be touched.
        handler = new Handler(context.getMainLooper());
        sendCodeButton = (TextView) findViewById(R.id.regist_code_btn);
        phone = (EditText) findViewById(R.id.phone);
        code = (EditText) findViewById(R.id.regist_code);
        password = (EditText) findViewById(R.id.pwd_input);
        passwordConfirm = (EditText) findViewById(R.id.pwd_review);
        submit = (TextView) findViewById(R.id.login_submit);

        sendCodeButton.setOnClickListener(new SendVerifyCodeListener(this));
        submit.setOnClickListener(new ResetPasswordSubmitListener(this));
    }

    final void resetPassword() {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", phone.getText().toString());
        params.put("password", password.getText().toString());
        params.put("code", code.getText().toString().trim());
        String url = "https://api.example/index.php?s=/Api/user/forgetPwd";
        HttpClient.request(url, params).execute(new ResetPasswordCallback(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SMSSDK.unregisterEventHandler(smsListener);
    }
}
