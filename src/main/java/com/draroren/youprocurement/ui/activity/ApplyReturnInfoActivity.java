/*
 * Lets the user request a return for one order, showing the order number and refund amount taken
 * from the "sn" and "money" intent extras. The reason is picked from a fixed three-item dialog and
 * can be extended with free text. Submitting posts the token, order id, order number and a
 * combined reason string, and passes the response to ApplyReturnCallback together with this
 * activity.
 */
package com.draroren.youprocurement.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draroren.youprocurement.BaseActivity;
import com.draroren.youprocurement.R;
import com.draroren.youprocurement.common.util.HttpClient;
import com.draroren.youprocurement.ui.custom.HeadViewNormal;
import com.flyco.dialog.entity.DialogMenuItem;
import com.flyco.dialog.widget.NormalListDialog;

import java.util.ArrayList;
import java.util.HashMap;

public class ApplyReturnInfoActivity extends BaseActivity {
    private HeadViewNormal headView;
    private String orderId;
    private String money;
    private TextView orderNoView;
    private TextView returnMoneyView;
    private RelativeLayout reasonLayout;
    private EditText returnEditText;
    private TextView submitView;
    private String orderSn;
    TextView reasonTextView;

    NormalListDialog reasonDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.apply_return_info_layout);
        context = this;
        headView = (HeadViewNormal) findViewById(R.id.head_view);
        headView.setLeftView(R.drawable.back_icon);
        headView.setMiddleView("申请退货");
        headView.getLeftView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // "id" is sent to the server only, "sn" is both shown and sent, and "money" is only
        // displayed.
        orderId = getIntent().getStringExtra("id");
        money =getIntent().getStringExtra("money");
        orderSn = getIntent().getStringExtra("sn");

        initViews();

    }

    private void initViews() {
        orderNoView = (TextView) findViewById(R.id.order_no);
        returnMoneyView = (TextView) findViewById(R.id.return_money);
        reasonLayout = (RelativeLayout) findViewById(R.id.return_reason_layout);
        returnEditText = (EditText) findViewById(R.id.return_text);
        submitView = (TextView) findViewById(R.id.submit);
        reasonTextView =(TextView) findViewById(R.id.return_reason_text);

        orderNoView.setText(orderSn);
        returnMoneyView.setText(money + "元");

        // The dialog is built before the listener that shows it is attached, so reasonDialog is
        // set by the time the layout can be tapped.
        initReasonDialog();

        reasonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //弹出原因选择
                reasonDialog.show();
            }
        });
        
        submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //提交退货
                submitReturn();
            }
        });
    }

    /**
     * No field is checked before sending; the reason is the label text, a newline and a space,
     * then the typed text, so the label "有质量问题" and the text "x" become "有质量问题\n x".
     */
    final void submitReturn() {

        HashMap<String, String> params = new HashMap<>();
        params.put("token", getToken());
        params.put("order_id", orderId);
        params.put("order_sn", orderSn);
        // If no reason was picked, the first part is whatever text the label still holds from the
        // layout.
        params.put("reason", reasonTextView.getText().toString() + "\n " + returnEditText.getText().toString());
        HttpClient.request("https://shop.example/index.php?s=/Api/Order/newReturnGoods", params).execute(new ApplyReturnCallback(this, context));

    }

    /**
     * Builds the three fixed reasons with ids 1 to 3; only their labels are used later.
     */
    private void initReasonDialog() {
        final ArrayList<DialogMenuItem> reasons = new ArrayList<>();
        reasons.add(new DialogMenuItem("商品有损坏", 1));
        reasons.add(new DialogMenuItem("收到商品不符合", 2));
        reasons.add(new DialogMenuItem("有质量问题", 3));

        reasonDialog = new NormalListDialog(context, reasons);
        // Hides the title, spans the full width, uses 18 for item text and turns off the layout
        // animation.
        reasonDialog.isTitleShow(false).widthScale(1f)
                .itemTextSize(18f)
                .layoutAnimation(null)
                .setOnOperItemClickL((parent, view, position, id) -> {
                    // Copies the tapped item's label into the reason field, which submitReturn
                    // reads, then closes the dialog.
                    reasonTextView.setText(reasons.get(position).mOperName);
                    reasonDialog.dismiss();
                });

    }
}
