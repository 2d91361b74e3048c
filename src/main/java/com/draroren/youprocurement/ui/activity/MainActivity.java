/*
 * Hosts the four bottom tabs and their fragments. onCreate finds the tab views, creates the four
 * fragments, and selects the home tab. All four tabs share one MainTabClickListener, and resetTabs
 * and switchFragment are package-private so that listener can call them. switchFragment hides the
 * shown fragment and shows or adds the target in one transaction, while currentFragment records
 * which one is visible. The back key is intercepted so that leaving the app takes a second press
 * within two seconds.
 */
package com.draroren.youprocurement.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.draroren.youprocurement.R;
import com.draroren.youprocurement.common.manager.AppManager;
import com.draroren.youprocurement.ui.fragment.HomeFragment;
import com.draroren.youprocurement.ui.fragment.MineFragment;
import com.draroren.youprocurement.ui.fragment.ServerFragment;
import com.draroren.youprocurement.ui.fragment.SupplyFragment;

public class MainActivity extends FragmentActivity {
    private FragmentManager fragmentManager;

    private LinearLayout homeTab;
    private LinearLayout productTab;
    private LinearLayout serverTab;
    private LinearLayout mineTab;
    ImageView homeTabImg;
    TextView homeTabText;
    ImageView productTabImg;
    TextView productTabText;
    ImageView serverTabImg;
    TextView serverTabText;
    ImageView mineTabImg;
    TextView mineTabText;

    /**
     * This starts as a bare Fragment that is never added, so the first switchFragment call
     * compares unequal to every real tab and always commits.
     */
    private Fragment currentFragment = new Fragment();
    Fragment homeFragment;
    Fragment supplyFragment;
    Fragment mineFragment;
    Fragment serverFragment;
    /**
     * Holds the time of the last back press that showed the hint, in milliseconds. Starting at
     * zero makes the first press always fall outside the window.
     */
    private long lastBackPressedTime=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initViews();
        // The fragments must exist before selectHomeTab passes homeFragment to switchFragment;
        // swapping these two calls would pass null.
        initFragments();
        selectHomeTab();
    }

    private void selectHomeTab() {
        homeTabImg.setImageDrawable(getResources().getDrawable(R.drawable.tab_home_press));
        homeTabText.setTextColor(getResources().getColor(R.color.tab_press_color));
        switchFragment(homeFragment, "home");
    }

    private void initViews() {
        homeTab = (LinearLayout) findViewById(R.id.tab_home);
        productTab = (LinearLayout) findViewById(R.id.tab_product);
        serverTab = (LinearLayout) findViewById(R.id.tab_server);
        mineTab = (LinearLayout) findViewById(R.id.tab_mine);
        homeTabImg = (ImageView) findViewById(R.id.tab_home_img);
        homeTabText = (TextView) findViewById(R.id.tab_home_text);
        productTabImg = (ImageView) findViewById(R.id.tab_product_img);
        productTabText = (TextView) findViewById(R.id.tab_product_text);
        serverTabImg = (ImageView) findViewById(R.id.tab_server_img);
        serverTabText = (TextView) findViewById(R.id.tab_server_text);
        mineTabImg = (ImageView) findViewById(R.id.tab_mine_img);
        mineTabText = (TextView) findViewById(R.id.tab_mine_text);

        MainTabClickListener tabClickListener = new MainTabClickListener(this);
        homeTab.setOnClickListener(tabClickListener);
        productTab.setOnClickListener(tabClickListener);
        serverTab.setOnClickListener(tabClickListener);
        mineTab.setOnClickListener(tabClickListener);
    }

    final void resetTabs() {
        homeTabImg.setImageDrawable(getResources().getDrawable(R.drawable.tab_home_normal));
        homeTabText.setTextColor(getResources().getColor(R.color.tab_normal_color));
        productTabImg.setImageDrawable(getResources().getDrawable(R.drawable.tab_product_normal));
        productTabText.setTextColor(getResources().getColor(R.color.tab_normal_color));
        serverTabImg.setImageDrawable(getResources().getDrawable(R.drawable.tab_server_normal));
        serverTabText.setTextColor(getResources().getColor(R.color.tab_normal_color));
        mineTabImg.setImageDrawable(getResources().getDrawable(R.drawable.tab_mine_normal));
        mineTabText.setTextColor(getResources().getColor(R.color.tab_normal_color));
    }

    final void switchFragment(Fragment to, String tag) {
        // This is a reference comparison, so choosing the tab that is already shown commits no
        // transaction.
        if (currentFragment != to) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.hide(currentFragment);
            currentFragment = to;
            // A fragment is added to the R.id.fragment container with its tag only once. Later
            // switches just show it again, which keeps its views instead of recreating them.
            if (!to.isAdded()) {
                transaction.add(R.id.fragment, to, tag).show(to).commit();
            } else {
                transaction.show(to).commit();
            }
        }
    }

    private void initFragments() {
        fragmentManager = this.getSupportFragmentManager();
        homeFragment = HomeFragment.newInstance();
        supplyFragment = SupplyFragment.newInstance(null, null);
        mineFragment = MineFragment.newInstance(null, null);
        serverFragment = ServerFragment.newInstance(null, null);
    }

    /**
     * This leaves the bundle empty and skips super, so no view or fragment state is saved for the
     * framework to restore.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitApp();
            // Returning false without calling super stops the default back handling, which would
            // finish this activity.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void exitApp() {
        // For example, a press at 10000 ms after one at 9000 ms is 1000 ms apart and exits. A
        // press at 12500 ms would be 3500 ms apart, so it only shows the hint again and restarts
        // the window.
        if(System.currentTimeMillis()-lastBackPressedTime>2000) {
            Toast.makeText(getApplicationContext(), "再按一次退出程序",
                    Toast.LENGTH_SHORT).show();
            lastBackPressedTime=System.currentTimeMillis();
        } else {
            finish();
            // After this activity finishes, AppManager closes the other tracked activities and
            // System.exit ends the process.
            AppManager.getInstance().finishAllActivities();
            System.exit(0);
        }
    }

}
