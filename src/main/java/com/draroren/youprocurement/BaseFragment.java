/*
 * Base for fragments: subclasses supply a layout id, which onCreateView inflates without attaching
 * it to the container. Once the host activity exists, onActivityCreated stores it and then calls
 * initViews and loadData, in that order. The preference getters read login state and user fields
 * through the host activity.
 */
package com.draroren.youprocurement;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.draroren.youprocurement.common.util.PreferenceHelper;

public abstract class BaseFragment extends Fragment {
    public Activity activity;
    public Context context;

    protected abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set here rather than in onCreateView so that both fields are non-null before initViews
        // and loadData run.
        activity = getActivity();
        context = activity;
        initViews();
        loadData();
    }

    public void initViews() {
    }

    public void loadData() {
    }

    public boolean isLogin() {
        return PreferenceHelper.getBoolean(getActivity(), "isLogin");
    }

    public String getUserName() {
        return (String) PreferenceHelper.get(getActivity(), "username", "");
    }

    public String getUserLevel() {
        return (String) PreferenceHelper.get(getActivity(), "level_name", "");
    }

    public String getToken() {
        return (String) PreferenceHelper.get(getActivity(), "token", "");
    }
}
