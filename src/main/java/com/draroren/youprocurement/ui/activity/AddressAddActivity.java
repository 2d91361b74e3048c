/*
 * Form for creating or editing a delivery address. An id extra switches the title to edit mode and
 * loads the saved address into the fields. submitAddress trims the inputs, stops at the first
 * empty one with a toast, and otherwise posts every field with the token to the same add endpoint
 * in both modes.
 */
package com.draroren.youprocurement.ui.activity;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import com.draroren.youprocurement.BaseActivity;
import com.draroren.youprocurement.R;
import com.draroren.youprocurement.common.util.HttpClient;
import com.draroren.youprocurement.common.util.StringUtils;
import com.draroren.youprocurement.ui.custom.HeadViewNormal;

import org.json.JSONObject;

import java.util.HashMap;

/** 添加或编辑收货地址 */
public class AddressAddActivity extends BaseActivity {
    private EditText nameInput;
    private EditText phoneInput;
    private EditText addressInput;
    private CheckBox defaultCheck;
    /**
     * Null in add mode; a non-null value means an existing address is being edited.
     */
    private String addressId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.address_add_layout);
        context = this;
        addressId = getIntent().getStringExtra("id");

        headView = (HeadViewNormal) findViewById(R.id.head_view);
        headView.setLeftView(R.drawable.back_icon);
        headView.setMiddleView(addressId == null ? "添加地址" : "编辑地址");
        headView.getLeftView().setOnClickListener(new AddressAddCloseListener(this));

        nameInput = (EditText) findViewById(R.id.receiver_person);
        phoneInput = (EditText) findViewById(R.id.phone);
        addressInput = (EditText) findViewById(R.id.address_detail);
        defaultCheck = (CheckBox) findViewById(R.id.default_address_check);
        findViewById(R.id.submit).setOnClickListener(new AddressAddClickListener(this));
        if (addressId != null) {
            loadAddress();
        }
    }

    private void loadAddress() {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", getToken());
        params.put("address_id", addressId);
        // The anonymous callback gets the context, so a transport error shows a toast; a reply
        // without a data object leaves the fields empty.
        HttpClient.request("https://api.example/index.php?s=/Api/User/getAddress", params).execute(new HttpClient.Callback(context) {
            @Override
            public void onSuccess(JSONObject object) {
                JSONObject data = object.optJSONObject("data");
                if (data != null) {
                    nameInput.setText(data.optString("name"));
                    phoneInput.setText(data.optString("mobile"));
                    addressInput.setText(data.optString("address"));
                    // is_default 1 checks the box; any other value, or a missing key (optInt gives
                    // 0), leaves it unchecked.
                    defaultCheck.setChecked(data.optInt("is_default") == 1);
                }
            }
        });
    }

    final void submitAddress() {
        String name = nameInput.getText().toString().trim();
        String phone = phoneInput.getText().toString().trim();
        String address = addressInput.getText().toString().trim();
        // The checks run in form order, so only the first missing field is reported; for example,
        // an empty name and an empty phone show only the name prompt.
        if (StringUtils.isEmpty(name)) {
            Toast.makeText(context, "请输入收货人姓名", Toast.LENGTH_SHORT).show();
        } else if (StringUtils.isEmpty(phone)) {
            Toast.makeText(context, "请输入手机号码", Toast.LENGTH_SHORT).show();
        } else if (StringUtils.isEmpty(address)) {
            Toast.makeText(context, "请输入详细地址", Toast.LENGTH_SHORT).show();
        } else {
            HashMap<String, String> params = new HashMap<>();
            params.put("token", getToken());
            // In add mode addressId is null and HttpClient drops the entry, so no address_id is
            // posted; in edit mode it identifies the address being edited.
            params.put("address_id", addressId);
            params.put("name", name);
            params.put("mobile", phone);
            params.put("address", address);
            // The checkbox is sent as the string 1 or 0.
            params.put("is_default", defaultCheck.isChecked() ? "1" : "0");
            HttpClient.request("https://api.example/index.php?s=/Api/User/addAddress", params)
                    .execute(new AddressAddResponseHandler(this, context));
        }
    }
}
