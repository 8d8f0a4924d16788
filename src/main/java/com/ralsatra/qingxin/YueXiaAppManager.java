/*
 * Tracks live activities in a shared static stack so they can all be closed at once.
 * finishAllActivity finishes each one that is not already finishing, iterating over a copy so the
 * stack may change during the loop, and then empties the stack.
 */
package com.ralsatra.qingxin;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Activity 栈管理：基类 Activity 在 onCreate 时加入、onDestroy 时移除
 */
public class YueXiaAppManager {

    private static Stack<Activity> activityStack = new Stack<>();
    private static YueXiaAppManager instance;

    private YueXiaAppManager() {
    }

    public static synchronized YueXiaAppManager getAppManager() {
        if (instance == null) {
            instance = new YueXiaAppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        // Adding the same activity twice stores it twice; removeActivity drops only the first
        // entry.
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 结束所有Activity
     */
    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        activityStack.clear();
    }
}
