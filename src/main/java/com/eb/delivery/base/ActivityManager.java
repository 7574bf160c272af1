/*
 * Keeps a static registry of open activities keyed by class name. BaseActivity's lifecycle fills
 * and empties it, so other screens can finish an activity by name.
 */
package com.eb.delivery.base;

import android.app.Activity;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 打开着的页面，按类名登记，便于从别的页面关闭
 */
public class ActivityManager {
    private static final Map<String, Activity> activities = new LinkedHashMap<>();

    public static void addActivity(Activity activity) {
        activities.put(activity.getClass().getName(), activity);
    }

    public static void removeActivity(Activity activity) {
        // Removes the entry only if it still points to this instance, so a newer activity of the
        // same class that overwrote it stays registered.
        if (activities.get(activity.getClass().getName()) == activity)
            activities.remove(activity.getClass().getName());
    }

    /**
     * 关闭登记名为 activityName 的页面，没有则什么都不做
     */
    public static void destoryActivity(String activityName) {
        Activity activity = activities.remove(activityName);
        if (activity != null && !activity.isFinishing())
            activity.finish();
    }
}
