package com.draroren.youprocurement.common.util;

import android.content.Context;
import android.widget.Toast;

/** 服务器回应先到 a(...)，再转给子类覆盖的 onSuccess；失败转给 onError */
public class BaseJsonCallback extends com.a.a.c.c {
    private Context context;

    public BaseJsonCallback() {
    }

    public BaseJsonCallback(Context context) {
        this.context = context;
    }

    @Override
    public void a(String s, a.g call, a.aq response) {
        onSuccess(s, call, response);
    }

    public void onSuccess(String s, a.g call, a.aq response) {
    }

    @Override
    public void b(a.g call, a.aq response, Exception e) {
        onError(call, response, e);
    }

    public void onError(a.g call, a.aq response, Exception e) {
        if (context != null) {
            Toast.makeText(context, "网络连接失败", Toast.LENGTH_SHORT).show();
        }
    }
}
