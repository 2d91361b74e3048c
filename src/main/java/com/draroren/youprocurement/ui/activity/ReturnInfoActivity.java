/*
 * Shows the return and refund state of one order. onCreate reads order_id, finds the views and
 * requests the return info, which ReturnInfoCallback handles. showOrderStatus copies the return
 * address and the tracking fields from returnInfo, then reveals one block per status code. In
 * status 1 it shows either the tracking-number form or the submitted tracking details, and in the
 * latter case it also fetches logistics through loadExpress. bindListeners wires the company
 * picker, submit and edit actions, and loadExpressList fetches the courier list. The
 * package-visible fields are shared with those handlers and listeners.
 */
package com.draroren.youprocurement.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draroren.youprocurement.BaseActivity;
import com.draroren.youprocurement.R;
import com.draroren.youprocurement.common.adapter.CommonListAdapter;
import com.draroren.youprocurement.common.bean.ExpressEntity;
import com.draroren.youprocurement.common.bean.ExpressListEntity;
import com.draroren.youprocurement.common.bean.ReturnInfoEntity;
import com.draroren.youprocurement.common.util.HttpClient;
import com.draroren.youprocurement.common.util.StringUtils;
import com.draroren.youprocurement.ui.custom.HListview;
import com.draroren.youprocurement.ui.custom.HeadViewNormal;

import java.util.HashMap;

public class ReturnInfoActivity extends BaseActivity {
  private TextView orderStatusOneText;
  private TextView orderStatusTwoText;
  private TextView orderStatusThreeText;
  
  private LinearLayout returnInfoLayout;
  private TextView returnAddressText;
  private TextView postcodeText;
  private TextView personText;
  private TextView phoneText;
  
  LinearLayout submitInfoLayout;
  private RelativeLayout fastMailCompanyLayout;
  TextView fastMailCompanyText;
  EditText fastMailNoEdit;
  private TextView submitText;
  
  LinearLayout waitInfoLayout;
  private TextView fastMailDoneCompanyText;
  private TextView fastMailDoneNoText;
  private TextView editFastMailSubmitText;
  
  private String orderId;
  /**
   * Must be filled before showOrderStatus runs, because every text it sets is read from here.
   */
  ReturnInfoEntity returnInfo;
  int expressCount;
  LinearLayout fastDetailLayout;
  private HListview expressListView;
  CommonListAdapter<ExpressEntity.DataBean.ExpressBean> fastAdapter;
  ExpressEntity expressEntity;
  ExpressListEntity expressList;
  CommonListAdapter<ExpressListEntity.DataBean> expressCompanyAdapter;
  String expressCode;
  
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.return_info_layout);
    activity = this;
    headView = (HeadViewNormal) findViewById(R.id.head_view);
    headView.setLeftView(R.drawable.back_icon);
    headView.getLeftView().setOnClickListener(new ReturnInfoCloseListener(this));
    headView.setMiddleView("退款信息");
    orderId = getIntent().getStringExtra("order_id");
    initViews();
    loadReturnInfo();
  }
  
  private void loadReturnInfo() {
    HashMap<String, String> params = new HashMap<>();
    params.put("order_id", orderId);
    HttpClient.createRequest("https://api.example/index.php?s=/Api/Order/returnInfo", params)
        .execute(new ReturnInfoCallback(this, activity));
  }
  
  /**
   * Recreates both adapters on each call and attaches the tracking adapter to the list. Codes 0, 1
   * and 2 reveal the first, second or third status line; any other code reveals none. Views are
   * only made visible here and never hidden.
   */
  final void showOrderStatus(int statusCode) {
    returnAddressText.setText(returnInfo.getData().getReturn_goods_address());
    personText.setText(returnInfo.getData().getReturn_goods_name());
    phoneText.setText(returnInfo.getData().getReturn_goods_tel());
    postcodeText.setText(returnInfo.getData().getReturn_goods_code());
    fastAdapter = new ReturnExpressAdapter(this, activity, R.layout.return_info_fast_item);
    expressCompanyAdapter = new ExpressCompanyAdapter(this, activity, R.layout.give_method_pop_item);
    fastMailDoneNoText.setText(returnInfo.getData().getNumber());
    fastMailDoneCompanyText.setText(returnInfo.getData().getNo_name());
    expressListView.setAdapter(fastAdapter);
    switch (statusCode) {
      case 0: {
        orderStatusOneText.setVisibility(View.VISIBLE);
        break;
      }
      case 1: {
        orderStatusTwoText.setVisibility(View.VISIBLE);
        returnInfoLayout.setVisibility(View.VISIBLE);
        //未填写快递单号时显示提交表单，否则显示物流信息
        if (StringUtils.isEmpty(returnInfo.getData().getNo())) {
          submitInfoLayout.setVisibility(View.VISIBLE);
        } else {
          waitInfoLayout.setVisibility(View.VISIBLE);
          // The company code goes out as "no" and the tracking number as "number".
          loadExpress(returnInfo.getData().getNo(), returnInfo.getData().getNumber());
          fastDetailLayout.setVisibility(View.VISIBLE);
        }
        break;
      }
      case 2: {
        orderStatusThreeText.setVisibility(View.VISIBLE);
        break;
      }
    }
  }
  
  final void bindListeners() {
    fastMailCompanyLayout.setOnClickListener(new ExpressCompanyClickListener(this));
    submitText.setOnClickListener(new ReturnSubmitClickListener(this));
    editFastMailSubmitText.setOnClickListener(new ReturnInfoToggleClickListener(this));
  }
  
  /**
   * Sends the courier code, the tracking number and the order id; ExpressInfoResponseHandler
   * receives the reply.
   */
  final void loadExpress(String expressCode, String expressNumber) {
    HashMap<String, String> map = new HashMap<>();
    map.put("no", expressCode);
    map.put("number", expressNumber);
    map.put("order_id", orderId);
    HttpClient.createRequest("https://api.example/index.php?s=/Api/Order/express", map)
        .execute(new ExpressInfoResponseHandler(this, activity));
  }
  
  /**
   * Sends no parameters. The handler receives only this activity, unlike the other requests, which
   * also pass the activity context.
   */
  final void loadExpressList() {
    HashMap<String, String> params = new HashMap<>();
    HttpClient.createRequest("https://api.example/index.php?s=/Api/Order/expressList", params)
        .execute(new ExpressCompanyResponseHandler(this));
  }
  
  private void initViews() {
    headView = (HeadViewNormal) findViewById(R.id.head_view);
    orderStatusOneText = (TextView) findViewById(R.id.order_status_one);
    orderStatusTwoText = (TextView) findViewById(R.id.order_status_two);
    orderStatusThreeText = (TextView) findViewById(R.id.order_status_three);
    returnInfoLayout = (LinearLayout) findViewById(R.id.order_status_return_info);
    returnAddressText = (TextView) findViewById(R.id.return_address);
    postcodeText = (TextView) findViewById(R.id.postcode);
    personText = (TextView) findViewById(R.id.person);
    phoneText = (TextView) findViewById(R.id.phone);
    submitInfoLayout = (LinearLayout) findViewById(R.id.order_status_submit_info);
    fastMailCompanyLayout = (RelativeLayout) findViewById(R.id.fast_mail_company_layout);
    fastMailCompanyText = (TextView) findViewById(R.id.fast_mail_company);
    fastMailNoEdit = (EditText) findViewById(R.id.fast_mail_no);
    submitText = (TextView) findViewById(R.id.submit);
    waitInfoLayout = (LinearLayout) findViewById(R.id.order_status_wait_info);
    fastMailDoneCompanyText = (TextView) findViewById(R.id.fast_mail_done_company);
    fastMailDoneNoText = (TextView) findViewById(R.id.fast_mail_done_no);
    editFastMailSubmitText = (TextView) findViewById(R.id.edit_fast_mail_submit);
    fastDetailLayout = (LinearLayout) findViewById(R.id.fast_detail);
    expressListView = (HListview) findViewById(R.id.listview);
  }
  
  
}
