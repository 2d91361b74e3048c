/*
 * Application that keeps a static reference to itself from onCreate and lazily derives one device
 * identifier, cached in a static field.
 */
package com.draroren.youprocurement;

import android.app.Application;
import android.provider.Settings;

import java.util.UUID;

public class IApplication extends Application {
    private static IApplication instance;
    private static String uniqueId;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /** 设备唯一标识，游客购物车等按它区分 */
    public static String getUniqueId() {
        if (uniqueId == null) {
            String androidId = instance == null ? null
                    : Settings.Secure.getString(instance.getContentResolver(), Settings.Secure.ANDROID_ID);
            // A random UUID replaces a null ANDROID_ID or a missing instance; since it is held
            // only in this field, that fallback changes on every process start.
            uniqueId = androidId != null ? androidId : UUID.randomUUID().toString();
        }
        return uniqueId;
    }
}
