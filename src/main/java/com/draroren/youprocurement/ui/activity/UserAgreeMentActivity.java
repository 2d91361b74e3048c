/*
 * Static user agreement page that only sets its title and a back button; unlike the other screens,
 * it does not assign the activity field.
 */
package com.draroren.youprocurement.ui.activity;

import android.os.Bundle;

import com.draroren.youprocurement.BaseActivity;
import com.draroren.youprocurement.R;
import com.draroren.youprocurement.ui.custom.HeadViewNormal;

public class UserAgreeMentActivity extends BaseActivity {
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.user_agreement_layout);
    headView = (HeadViewNormal) findViewById(R.id.head_view);
    headView.setMiddleView("用户协议");
    headView.setLeftView(R.drawable.back_icon);
    headView.getLeftView().setOnClickListener(new UserAgreementBackClickListener(this));
  }
  
  
}
