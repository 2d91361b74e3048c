/*
 * Collects the old password, a new one and its confirmation, checks them locally, then posts the
 * token, the old password and the new password to the savePwd endpoint. The server's message is
 * always shown, and the screen closes only when the response code is 1.
 */
package com.draroren.youprocurement.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.draroren.youprocurement.BaseActivity;
import com.draroren.youprocurement.R;
import com.draroren.youprocurement.common.util.HttpClient;
import com.draroren.youprocurement.common.util.StringUtils;
import com.draroren.youprocurement.ui.custom.HeadViewNormal;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

public class EditPassWordActivity extends BaseActivity {

    private EditText oldPasswordInput;
    private EditText newPasswordInput;
    private EditText confirmPasswordInput;
    private TextView submitButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_password_layout);
        context = this;

        headView = (HeadViewNormal) findViewById(R.id.head_view);
        headView.setLeftView(R.drawable.back_icon);
        headView.getLeftView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        headView.setMiddleView("修改密码");
        initViews();
    }

    private void initViews() {
        oldPasswordInput = (EditText) findViewById(R.id.old_password);
        newPasswordInput = (EditText) findViewById(R.id.new_password);
        confirmPasswordInput =(EditText) findViewById(R.id.password_confirm);
        submitButton = (TextView) findViewById(R.id.login_submit);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitPasswordChange();
            }
        });
    }

    /**
     * Checks run in order and stop at the first failure, each with its own toast: old password
     * empty after trimming, new password empty after trimming, then new and confirmation not
     * equal.
     */
    final void submitPasswordChange() {
        if (StringUtils.isEmpty(oldPasswordInput.getText().toString().trim())) {
            Toast.makeText(context, "请输入原密码", Toast.LENGTH_SHORT).show();
        } else if (StringUtils.isEmpty(newPasswordInput.getText().toString().trim())) {
            Toast.makeText(context, "请输入新密码", Toast.LENGTH_SHORT).show();
        }else if (!newPasswordInput.getText().toString().equals(confirmPasswordInput.getText().toString())) {
            Toast.makeText(context, "两次输入的密码不一致", Toast.LENGTH_SHORT).show();
        } else {
            HashMap<String, String> params = new HashMap<>();
            params.put("token", getToken());
            params.put("old_password", oldPasswordInput.getText().toString().trim());
            // The new password is read from the confirmation field, which the check above has
            // shown to equal the new-password field.
            params.put("password", confirmPasswordInput.getText().toString().trim());
            HttpClient.request("https://shop.example/index.php?s=/Api/user/savePwd", params).execute(new HttpClient.Callback(context) {
                @Override
                public void onSuccess(JSONObject object) {
                    try {
                        Toast.makeText(context, object.getString("msg"), Toast.LENGTH_SHORT).show();
                        // Any code other than 1 leaves the screen open with the server's message
                        // shown; a missing msg or code prints the stack trace instead.
                        if (object.getInt("code") == 1) {
                            finish();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}
