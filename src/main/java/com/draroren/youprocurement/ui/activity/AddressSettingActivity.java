/*
 * Shows the signed-in user's saved delivery addresses and lets them add, edit, delete or mark one
 * as default. Each server change, each onResume and the end of list setup send a broadcast with
 * the refresh action; the inner receiver registered in onCreate catches it and calls
 * loadAddressList, which fetches the list and replaces the adapter data. The list is never changed
 * locally, so a refresh after each call is what makes a change appear. Launching with the "from"
 * extra equal to "AddressSettingActivity" also makes rows clickable, and a user who is not logged
 * in is sent to LoginActivity while this screen finishes.
 */
package com.draroren.youprocurement.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.draroren.youprocurement.BaseActivity;
import com.draroren.youprocurement.R;
import com.draroren.youprocurement.common.adapter.CommonListAdapter;
import com.draroren.youprocurement.common.adapter.ViewHolder;
import com.draroren.youprocurement.common.bean.AddressListEntity;
import com.draroren.youprocurement.common.util.HttpClient;
import com.draroren.youprocurement.ui.custom.HeadViewNormal;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

public class AddressSettingActivity extends BaseActivity {
    
    private ListView listView;
    CommonListAdapter<AddressListEntity.DataBean> adapter;
    /**
     * Value of the "from" intent extra; initListView uses it to decide whether rows get an
     * item-click listener.
     */
    private String fromSource;

    private AddressSettingReceiver refreshReceiver;

    /**
     * Last parsed server response, replaced on every refresh.
     */
    AddressListEntity addressList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.address_setting_layout);
        // Registering before the login check means onDestroy always has a receiver to unregister,
        // even on the path that finishes at once.
        registerRefreshReceiver();
        // context must be set before any listener or HTTP callback below reads it.
        context = this;
        fromSource = getIntent().getStringExtra("from");
        if (!isLogin()) {
            startActivity(new Intent(context, LoginActivity.class));
            finish();
        } else {
            
            headView = (HeadViewNormal) findViewById(R.id.head_view);
            headView.setLeftView(R.drawable.back_icon);
            headView.setMiddleView("我的地址");
            headView.setRightView("添加地址");

            // The header's right text opens AddressAddActivity with no "id" extra, unlike the edit
            // button, which passes one.
            headView.getRightTextView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //跳转到添加收货地址界面
                    Intent intent = new Intent(context, AddressAddActivity.class);
                    startActivity(intent);
                }
            });

            headView.getLeftView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            initListView();
        }
    }

    private void initListView() {
        listView = (ListView) findViewById(R.id.listview);
        // setEmptyView only toggles visibility, so the empty view is attached to the list's parent
        // first; it then shows whenever the adapter has no rows.
        View emptyView = LayoutInflater.from(context).inflate(R.layout.empty_view, null);
        ((ViewGroup)listView.getParent()).addView(emptyView);
        listView.setEmptyView(emptyView);
        adapter = new CommonListAdapter<AddressListEntity.DataBean>(context, R.layout.address_list_item) {
            @Override
            public void convert(final ViewHolder holder, final AddressListEntity.DataBean v) {
                holder.setText(R.id.name, v.getName());
                holder.setText(R.id.phone, Html.fromHtml("<b>" + v.getMobile() + "</b>"));
                holder.setText(R.id.address, v.getAddress());

                TextView tv = (TextView) holder.getView(R.id.set_default_text);
                final ImageView checkBoxImg = (ImageView) holder.getView(R.id.set_default);
                // An is_default of 1 shows the checked icon with no click handler; any other value
                // shows the unchecked icon and a handler that makes this row the default.
                if (v.getIs_default() == 1) {
                    checkBoxImg.setImageResource(R.drawable.new_puls_icon_03);
                    tv.setText("默认");
                } else {
                    checkBoxImg.setImageResource(R.drawable.new_puls_icon_02);
                    tv.setText("设为默认");
                    checkBoxImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // The address is looked up by the holder's position in the adapter
                            // data at click time, so it matches the row the view shows when
                            // tapped.
                            setDefaultAddress(getDatas().get(holder.getPosition()));
                        }
                    });
                    }


                holder.setOnClickListener(R.id.delete, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteAddress(getDatas().get(holder.getPosition()));
                    }
                });
                holder.setOnClickListener(R.id.edit, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, AddressAddActivity.class);
                        // Passes the address id as "id" so the opened screen knows which address
                        // it was started for.
                        intent.putExtra("id", getDatas().get(holder.getPosition()).getAddress_id());
                        startActivity(intent);
                    }
                });
            }
        };
        listView.setAdapter(adapter);
        // The null check comes first because the activity may be launched without the "from"
        // extra.
        if (fromSource != null && fromSource.equals("AddressSettingActivity")){
            listView.setOnItemClickListener(new AddressItemClickListener(this));
        }
        // The first load goes through the same broadcast path as later refreshes, so it ends in
        // loadAddressList.
        sendRefreshBroadcast();
    }

    /**
     * Posts address_id and token; on success it shows the server's msg and reloads the list
     * whatever the result code.
     */
    final void setDefaultAddress(AddressListEntity.DataBean item) {
        HashMap<String, String> params = new HashMap<>();
        params.put("address_id", item.getAddress_id());
        params.put("token", getToken());
        HttpClient.request("https://shop.example/index.php?s=/Api/User/setDefaultAddress", params).execute(new HttpClient.Callback(context) {
            @Override
            public void onSuccess(JSONObject object) {
                try  {
                    Toast.makeText(context, object.getString("msg"), Toast.LENGTH_SHORT).show();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
               sendRefreshBroadcast();
            }
        });
    }

    /**
     * Same flow as setDefaultAddress but against the delete endpoint: toast the server message,
     * then reload.
     */
    final void deleteAddress(AddressListEntity.DataBean item) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", getToken());
        params.put("address_id", item.getAddress_id());
        HttpClient.request("https://shop.example/index.php?s=/Api/User/del_address", params).execute(new HttpClient.Callback(context) {
            @Override
            public void onSuccess(JSONObject object) {
                try {
                    Toast.makeText(context, object.getString("msg"), Toast.LENGTH_SHORT).show();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                sendRefreshBroadcast();
            }
        });
    }

    /**
     * Gson maps the whole response onto AddressListEntity, and its data list replaces the adapter
     * contents.
     */
    private void loadAddressList() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("token", getToken());
        HttpClient.request("https://shop.example/index.php?s=/Api/User/getAddressList", params).execute(new HttpClient.Callback(context) {
            @Override
            public void onSuccess(JSONObject object) {
                addressList = new Gson().fromJson(object.toString(), AddressListEntity.class);
                adapter.setData(addressList.getData());
            }
        });
    }

    /**
     * The action string is the only link between sender and receiver; it must match the one added
     * in registerRefreshReceiver.
     */
    final void sendRefreshBroadcast() {
        Intent intent = new Intent("action.refresh.address.list");
        sendBroadcast(intent);
    }

    public void registerRefreshReceiver() {
        refreshReceiver = new AddressSettingReceiver();
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.setPriority(1000);
        //添加动作，广播名字符串要与发送广播的指定一致
        myIntentFilter.addAction("action.refresh.address.list");
        //注册广播接收者
        registerReceiver(refreshReceiver, myIntentFilter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes each time the screen comes back, for example after AddressAddActivity closes,
        // so new or edited addresses appear.
        sendRefreshBroadcast();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        unregisterReceiver(refreshReceiver);
    }

    /**
     * Reacts only to the refresh action: logs it and reloads the address list.
     */
    public class AddressSettingReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            if ("action.refresh.address.list".equals(intent.getAction())) {
                Log.d("tag", intent.getAction());
                loadAddressList();
            }
        }
    }
}
