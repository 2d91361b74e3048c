/*
 * Settings screen that links each row to its own listener class. The change-password row and the
 * logout entry are shown only for a logged-in user. showComingSoon is the shared "敬请期待" toast that
 * a listener can call for features that are not built yet.
 */
package com.draroren.youprocurement.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.draroren.youprocurement.BaseActivity;
import com.draroren.youprocurement.R;
import com.draroren.youprocurement.ui.custom.HeadViewNormal;

public class SettingActivity extends BaseActivity {
  private RelativeLayout editPasswordLayout;
  private TextView editPasswordText;
  
  private RelativeLayout versionUpdateLayout;
  private TextView versionUpdateText;
  
  private RelativeLayout userAgreementLayout;
  private TextView userAgreementText;
  
  private RelativeLayout aboutUsLayout;
  private TextView aboutUsText;
  
  private TextView loginOutText;
  
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.mine_setting_layout);
    activity = this;
    headView = (HeadViewNormal) findViewById(R.id.head_view);
    headView.setLeftView(R.drawable.back_icon);
    headView.getLeftView().setOnClickListener(new SettingBackClickListener(this));
    headView.setMiddleView("设置");
    initViews();
  }
  
  private void initViews() {
    editPasswordLayout = (RelativeLayout) findViewById(R.id.edit_password_layout);
    editPasswordText = (TextView) findViewById(R.id.edit_password_text);
    
    versionUpdateLayout = (RelativeLayout) findViewById(R.id.version_update_layout);
    versionUpdateText = (TextView) findViewById(R.id.version_update_text);
    
    userAgreementLayout = (RelativeLayout) findViewById(R.id.user_agreement_layout);
    userAgreementText = (TextView) findViewById(R.id.user_agreement_text);
    
    aboutUsLayout = (RelativeLayout) findViewById(R.id.about_us_layout);
    aboutUsText = (TextView) findViewById(R.id.about_us_text);
    
    loginOutText = (TextView) findViewById(R.id.login_out);
    
    // Login state is checked once, when the screen is created, so logging in or out while it is
    // open is not reflected until it is created again.
    editPasswordLayout.setVisibility(isLogin() ? View.VISIBLE : View.GONE);
    loginOutText.setVisibility(isLogin() ? View.VISIBLE : View.GONE);
    
    editPasswordLayout.setOnClickListener(new SettingEditPasswordClickListener(this));
    // Version update uses SettingActionClickListener. showComingSoon below is the toast a listener
    // can raise for it.
    versionUpdateLayout.setOnClickListener(new SettingActionClickListener(this));
    userAgreementLayout.setOnClickListener(new SettingUserAgreementClickListener(this));
    aboutUsLayout.setOnClickListener(new SettingContactClickListener(this));
    loginOutText.setOnClickListener(new SettingLogoutClickListener(this));
  }
  
  /**
   * Uses the activity field assigned in onCreate as the toast context.
   */
  final void showComingSoon() {
    Toast.makeText(activity, "敬请期待", Toast.LENGTH_SHORT).show();
  }
}
