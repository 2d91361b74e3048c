/*
 * Process-wide singleton that records activities in a stack so that all of them can be finished at
 * once.
 */
package com.draroren.youprocurement.common.manager;

import android.app.Activity;

import java.util.Stack;

/** 打开的界面栈 */
public class AppManager {
    private static final AppManager INSTANCE = new AppManager();
    private final Stack<Activity> activities = new Stack<>();

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        // Adding the same activity twice stores two entries, and removeActivity removes only the
        // first.
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void finishAllActivities() {
        // Iterates a copy so the loop stays valid if removeActivity runs while activities are
        // finishing; the stack is cleared afterwards regardless.
        for (Activity activity : new Stack<Activity>() {{ addAll(activities); }}) {
            activity.finish();
        }
        activities.clear();
    }
}
