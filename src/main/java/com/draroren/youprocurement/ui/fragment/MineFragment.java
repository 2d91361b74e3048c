/*
 * Builds the account screen: a header titled 我的, the user's name and level, a circular avatar, a
 * message badge on the message-centre row, and rows that each get their own click listener. Login
 * state decides what is shown. When logged in, the stored nickName preference is used ahead of
 * getUserName and the level row is visible; otherwise 未登录 appears and the level row is hidden.
 * initViews does this once, and onResume repeats the same block along with a new message-count
 * request, so name, level and count follow changes made on other screens.
 */
package com.draroren.youprocurement.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draroren.youprocurement.BaseFragment;
import com.draroren.youprocurement.R;
import com.draroren.youprocurement.common.CircleTransform;
import com.draroren.youprocurement.common.util.HttpClient;
import com.draroren.youprocurement.common.util.PreferenceHelper;
import com.draroren.youprocurement.ui.custom.BadgeView;
import com.draroren.youprocurement.ui.custom.HeadViewNormal;
import com.squareup.picasso.Picasso;

import java.util.HashMap;

public class MineFragment extends BaseFragment {

    private LinearLayout messageCenterLayout;
    private LinearLayout myShoppingLayout;
    private LinearLayout myRefundLayout;
    private HeadViewNormal headView;
    private TextView userNameView;
    private RelativeLayout moneyBookLayout;
    private LinearLayout vipContinueLayout;
    private ImageView avatarView;
    private String param1;
    private String param2;
    private LinearLayout addressLayout;
    private LinearLayout invoiceLayout;
    /**
     * Assigned from getActivity in onCreate and again in initViews.
     */
    Context context;
    private LinearLayout userLevelLayout;
    private TextView userLevelView;
    private LinearLayout moreLayout;
    private LinearLayout settingLayout;
    private ImageView messageCenterIcon;
    BadgeView badgeView;

    /**
     * Stores both strings under the keys param1 and param2, which onCreate reads back.
     */
    public static MineFragment newInstance(String param1, String param2) {
        MineFragment fragment = new MineFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    public MineFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional; without them param1 and param2 stay null.
        if (getArguments() != null) {
            param1 = getArguments().getString("param1");
            param2 = getArguments().getString("param2");
        }
        context = getActivity();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initViews() {
        context = getActivity();
        headView = (HeadViewNormal) getView().findViewById(R.id.head_view);
        messageCenterLayout = (LinearLayout) getView().findViewById(R.id.message_center);
        myShoppingLayout = (LinearLayout) getView().findViewById(R.id.my_shopping);
        myRefundLayout = (LinearLayout) getView().findViewById(R.id.my_refund);
        vipContinueLayout = (LinearLayout) getView().findViewById(R.id.vip_continue);
        addressLayout = (LinearLayout) getView().findViewById(R.id.my_address);
        invoiceLayout = (LinearLayout) getView().findViewById(R.id.mine_invoice);
        moreLayout = (LinearLayout) getView().findViewById(R.id.mine_more);
        settingLayout = (LinearLayout) getView().findViewById(R.id.mine_setting);
        messageCenterIcon = (ImageView) getView().findViewById(R.id.message_center_img);
        headView.setMiddleView("我的");
        userNameView = (TextView) getView().findViewById(R.id.user_name);
        userLevelLayout = (LinearLayout) getView().findViewById(R.id.user_lever_layout);
        userLevelView = (TextView) getView().findViewById(R.id.user_level);
        avatarView = (ImageView) getView().findViewById(R.id.mine_icon);
        moneyBookLayout = (RelativeLayout) getView().findViewById(R.id.mine_money_book);
        // initBadge uses messageCenterLayout, so it must run after the findViewById calls above.
        initBadge();
        // Shows the bundled you_icon passed through CircleTransform; noFade skips Picasso's
        // fade-in.
        Picasso.with(getActivity()).load(R.drawable.you_icon).transform(new CircleTransform()).noFade().into(avatarView);
        requestMessageCount();
        if (isLogin()) {
            // An empty default means a missing nickname falls back to getUserName.
            String nickName = (String) PreferenceHelper.get(getActivity(), "nickName", "");
            userNameView.setText(TextUtils.isEmpty(nickName) ? getUserName() : nickName);
            userLevelView.setText(getUserLevel());
            userLevelLayout.setVisibility(View.VISIBLE);
        } else {
            userNameView.setText("未登录");
            userLevelLayout.setVisibility(View.GONE);
        }
        // Each row gets its own listener object that holds this fragment.
        moneyBookLayout.setOnClickListener(new MineComingSoonClickListener(this));
        vipContinueLayout.setOnClickListener(new MineComingSoonTapListener(this));
        avatarView.setOnClickListener(new AvatarClickListener(this));
        addressLayout.setOnClickListener(new AddressClickListener(this));
        invoiceLayout.setOnClickListener(new InvoiceClickListener(this));
        messageCenterLayout.setOnClickListener(new MessageCenterClickListener(this));
        myShoppingLayout.setOnClickListener(new ShoppingClickListener(this));
        myRefundLayout.setOnClickListener(new RefundClickListener(this));
        settingLayout.setOnClickListener(new SettingClickListener(this));
        moreLayout.setOnClickListener(new MineMoreClickListener(this));
    }

    /**
     * Pins the badge to the top-right of the whole message-centre row, with top and right margins
     * of 12 and 15.
     */
    private void initBadge() {
        badgeView=new BadgeView(getActivity());
        badgeView.setTargetView(messageCenterLayout);
        badgeView.setBadgeGravity(Gravity.TOP|Gravity.RIGHT);
        badgeView.setBadgeMargin(0,12,15,0);
    }

    /**
     * Left empty; the screen's data is filled in initViews and onResume.
     */
    @Override
    public void loadData() {
    }
    /**
     * Same messageCount request as the home screen, answered here by MineMessageCountCallback.
     */
    private void requestMessageCount() {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", getToken());
        HttpClient.request("https://api.example/index.php?s=/Api/User/messageCount", params).execute(new MineMessageCountCallback(this));
    }
    @Override
    public void onResume() {
        super.onResume();
        requestMessageCount();
        // Keep this block in step with the one in initViews. It re-reads login state, so a sign-in
        // or sign-out done elsewhere shows on return.
        if (isLogin()) {
            String nickName = (String) PreferenceHelper.get(getActivity(), "nickName", "");
            userNameView.setText(TextUtils.isEmpty(nickName) ? getUserName() : nickName);
            userLevelView.setText(getUserLevel());
            userLevelLayout.setVisibility(View.VISIBLE);
        } else {
            userNameView.setText("未登录");
            userLevelLayout.setVisibility(View.GONE);
        }
    }
}
