/*
 * Logistics detail screen for one order. onCreate reads order_id, attaches one adapter to the
 * goods list and one to the tracking list, then requests the express detail, which
 * WatchFastMailResponseHandler handles. That handler shares expressInfo and both adapters with
 * this activity.
 */
package com.draroren.youprocurement.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.draroren.youprocurement.BaseActivity;
import com.draroren.youprocurement.R;
import com.draroren.youprocurement.common.adapter.CommonListAdapter;
import com.draroren.youprocurement.common.bean.ApplyFastMailInfoEntity;
import com.draroren.youprocurement.common.util.HttpClient;
import com.draroren.youprocurement.ui.custom.HListview;
import com.draroren.youprocurement.ui.custom.HeadViewNormal;

import java.util.HashMap;

public class WatchFastMailInfoActivity extends BaseActivity {
  private HListview goodsListView;
  CommonListAdapter<ApplyFastMailInfoEntity.DataBean.GoodsBean> goodsAdapter;
  CommonListAdapter<ApplyFastMailInfoEntity.DataBean.ExpressBean> expressAdapter;
  private TextView fastMailCompanyText;
  private TextView fastMailNoText;
  private HListview fastMailListView;
  private String orderId;
  /**
   * Must be set before showExpressInfo runs.
   */
  ApplyFastMailInfoEntity expressInfo;
  
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.watch_fast_mail_layout);
    activity = this;
    headView = (HeadViewNormal) findViewById(R.id.head_view);
    headView.setLeftView(R.drawable.back_icon);
    headView.setMiddleView("物流详情");
    headView.getLeftView().setOnClickListener(new WatchFastMailBackClickListener(this));
    orderId = getIntent().getStringExtra("order_id");
    goodsListView = (HListview) findViewById(R.id.listview);
    fastMailCompanyText = (TextView) findViewById(R.id.fast_mail_company);
    fastMailNoText = (TextView) findViewById(R.id.fast_mail_no);
    fastMailListView = (HListview) findViewById(R.id.fast_mail_listview);
    goodsAdapter = new WatchFastMailGoodsAdapter(this, activity, R.layout.fast_mail_info_item);
    // Reuses the tracking row layout from the return info screen.
    expressAdapter = new WatchFastMailExpressAdapter(this, activity, R.layout.return_info_fast_item);
    goodsListView.setAdapter(goodsAdapter);
    fastMailListView.setAdapter(expressAdapter);
    loadExpressDetail();
  }
  
  private void loadExpressDetail() {
    HashMap<String, String> params = new HashMap<>();
    params.put("order_id", orderId);
    HttpClient.createRequest("https://api.example/index.php?s=/Api/Order/express_detail", params)
        .execute(new WatchFastMailResponseHandler(this, activity));
  }
  
  /**
   * Fills only the courier name and tracking number; the two lists are not filled here.
   */
  final void showExpressInfo() {
    fastMailCompanyText.setText(expressInfo.getData().getNo_name());
    fastMailNoText.setText(expressInfo.getData().getNumber());
  }
}
