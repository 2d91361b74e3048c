/*
 * Edits the user's nickname, email and birthday. Starting values come from PreferenceHelper under
 * "birthday", "email", "nickName" and "recommend_num", the last shown read-only. The birthday is
 * picked with a year-month-day TimePickerView and kept in the birthday field, and the header's
 * right text posts all three values to saveUserInfo, with the response going to
 * EditUserInfoCallback.
 */
package com.draroren.youprocurement.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.draroren.youprocurement.BaseActivity;
import com.draroren.youprocurement.R;
import com.draroren.youprocurement.common.util.HttpClient;
import com.draroren.youprocurement.common.util.PreferenceHelper;
import com.draroren.youprocurement.ui.custom.HeadViewNormal;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class EditUserInfoActivity extends BaseActivity {


    EditText nickNameInput;
    EditText emailInput;
    private RelativeLayout birthdayLayout;
    TextView birthdayView;
    private TextView recommendView;
    private String email;
    private String nickName;

    private ArrayList<String> yearList = new ArrayList<>();
    private ArrayList<String> monthList = new ArrayList<>();
    private ArrayList<String> dayList = new ArrayList<>();
    /**
     * Either the stored value or, once a date is picked, a yyyy-MM-dd string; this is what
     * submitUserInfo sends.
     */
    String birthday ;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_user_info_layout);
        context = this;

        headView = (HeadViewNormal) findViewById(R.id.head_view);
        headView.setLeftView(R.drawable.back_icon);
        headView.getLeftView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        headView.setMiddleView("修改个人信息");
        headView.setRightView("提交");
        headView.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //提交个人信息修改
                submitUserInfo();
            }
        });

        // initViews must run first because loadUserInfo writes into the views it looks up.
        initViews();
        loadUserInfo();

    }

    final void submitUserInfo() {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", getToken());
        params.put("nickname", nickNameInput.getText().toString().trim());
        // Sends the birthday as held: the stored string, "0" when none is stored and nothing was
        // picked, or the picked date.
        params.put("birthday", birthday);
        params.put("email",emailInput.getText().toString().trim());
        HttpClient.request("https://shop.example/index.php?s=/Api/user/saveUserInfo", params).execute(new EditUserInfoCallback(this, context));
    }

    private void loadUserInfo() {
        // "0" is the default that marks a missing birthday; the casts expect the stored values to
        // be Strings.
        birthday = (String)PreferenceHelper.get(context, "birthday", "0");
        email = (String)PreferenceHelper.get(context, "email", "");
        nickName = (String)PreferenceHelper.get(context, "nickName", "");
        recommendView.setText((String)PreferenceHelper.get(context, "recommend_num", ""));

        if (birthday.equals("0")) {
            birthdayView.setText("");
        } else  {
            // Shows only the first 10 characters, so a stored "1990-05-01 00:00:00" displays as
            // "1990-05-01"; this needs a stored string of at least 10 characters.
            birthdayView.setText(birthday.substring(0, 10));
        }

        nickNameInput.setText(nickName);
        emailInput.setText(email);

    }

    private void initViews() {
        nickNameInput = (EditText) findViewById(R.id.nick_name);
        emailInput = (EditText) findViewById(R.id.email_input);
        recommendView = (TextView) findViewById(R.id.mine_recommend);
        birthdayLayout= (RelativeLayout) findViewById(R.id.birthday_layout);
        birthdayView = (TextView) findViewById(R.id.birthday);

        // Fills the year list with "1950" to "2048", the month list with "1" to "12" and the day
        // list with "1" to "31".
        for (int i = 1950; i < 2049; i++) {
            yearList.add("" + i);
        }
        for (int i=1; i<=12; i++) {
            monthList.add("" + i);
        }
        for (int i=1; i<=31; i++) {
            dayList.add("" + i);
        }
        birthdayLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //弹出日期选择
                TimePickerView pvTime = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        birthday = new SimpleDateFormat("yyyy-MM-dd").format(date);
                        // A yyyy-MM-dd string is always 10 characters, so the substring keeps it
                        // whole.
                        birthdayView.setText(new SimpleDateFormat("yyyy-MM-dd").format(date).substring(0, 10));
                    }
                })
                        .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                        .build();

                pvTime.show();

            }
        });
    }

}
