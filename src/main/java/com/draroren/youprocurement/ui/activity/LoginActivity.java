/*
 * Logs a user in with a mobile number and password. onCreate stores itself as loginContext and
 * calls initViews, which sets up the header and attaches external listeners to the submit,
 * register and forgot-password views. login posts the raw field texts plus the installation id
 * from IApplication.getUniqueId to the login endpoint. LoginCallback, given this activity and
 * loginContext, handles the reply.
 */
package com.draroren.youprocurement.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.draroren.youprocurement.BaseActivity;
import com.draroren.youprocurement.IApplication;
import com.draroren.youprocurement.R;
import com.draroren.youprocurement.common.util.HttpClient;
import com.draroren.youprocurement.ui.custom.HeadViewNormal;

import java.util.HashMap;

public class LoginActivity extends  BaseActivity {
    private TextView loginSubmit;
    private TextView lostPassword;
    private TextView register;
    HeadViewNormal loginHeadView;
    private EditText userName;
    EditText password;
    /**
     * This is separate from the inherited context field, which this activity never sets;
     * LoginCallback receives this one instead.
     */
    Context loginContext;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_layout);
        loginContext = this;
        initViews();
    }

    public void initViews() {
        loginHeadView = (HeadViewNormal) findViewById(R.id.head_view);
        loginHeadView.setMiddleView("登录");
        loginHeadView.setLeftView(R.drawable.back_icon);
        loginHeadView.getLeftView().setOnClickListener(new LoginCloseListener(this));
        userName = (EditText) findViewById(R.id.edit_user_name);
        password = (EditText) findViewById(R.id.edit_user_pwd);
        loginSubmit = (TextView) findViewById(R.id.login_submit);
        lostPassword = (TextView) findViewById(R.id.lost_password);
        register = (TextView) findViewById(R.id.register);

        loginSubmit.setOnClickListener(new LoginSubmitListener(this));
        register.setOnClickListener(new LoginRegisterClickListener(this));
        lostPassword.setOnClickListener(new LoginForgotPasswordListener(this));
    }


    final void login(){
        HashMap<String, String> params = new HashMap<>();
        // Neither value is trimmed, so any spaces typed around the number or the password are sent
        // as part of it.
        params.put("mobile", userName.getText().toString());
        params.put("password", password.getText().toString());
        params.put("unique_id", IApplication.getUniqueId());
        String url = "https://api.example/index.php?s=/Api/user/userLogin";
        HttpClient.request(url, params).execute(new LoginCallback(this, loginContext));
    }

}
