/*
 * Shows one page of the introduction screens. newInstance stores a page type, onCreate reads it,
 * and initViews picks that page's picture, optional text image and caption. The caption is drawn
 * in a font loaded from the app's assets. Types 0 and 2 set both images; type 1 sets no text
 * image. Any other type leaves all three views as the layout defines them, apart from the font.
 */
package com.draroren.youprocurement.ui.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.draroren.youprocurement.BaseFragment;
import com.draroren.youprocurement.R;

/**
 * 引导界面的Fragment
 */
public class WelcomeFragment extends BaseFragment {

    public static WelcomeFragment newInstance(int type){
            WelcomeFragment fragment=new WelcomeFragment();
            Bundle bundle=new Bundle();
            bundle.putInt("type",type);
            fragment.setArguments(bundle);
            return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity is a BaseFragment field; it is set here so it is ready before the view setup
        // runs.
        activity=getActivity();
        // Arguments are read without a null check, so pages must come from newInstance.
        type=getArguments().getInt("type");
    }

    private int type;

    @Override
    protected int getLayoutId() {
        return R.layout.welcome_fragment_layout;
    }

    @Override
    public void initViews() {
        ImageView image_content=(ImageView)getView().findViewById(R.id.content_img);
        ImageView content_text_img=(ImageView)getView().findViewById(R.id.content_text_img);
        TextView content_text=(TextView)getView().findViewById(R.id.content_text);
        // The typeface is created from the asset each time the view is set up.
        Typeface typeface=Typeface.createFromAsset(getActivity().getAssets(),"fonts/weibei.ttf");
        content_text.setTypeface(typeface);
        switch (type){
            case 0:
                image_content.setImageResource(R.drawable.welcome_first);
                content_text_img.setImageResource(R.drawable.welcome_first_text);
                content_text.setText("商品全球最低价只收服务费");
                break;
            case 1:
                image_content.setImageResource(R.drawable.welcome_secound);
                content_text.setText("推荐业主可享高额返现");
                break;
            case 2:
                image_content.setImageResource(R.drawable.welcome_thrid);
                content_text_img.setImageResource(R.drawable.welcome_thrid_text);
                content_text.setText("打掉企业隐形成本——人员成本");
                break;
        }
    }

    @Override
    public void loadData() {

    }
}
