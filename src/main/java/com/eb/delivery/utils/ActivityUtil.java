/*
 * Static helpers that start an activity of a given class, either plain or with a Serializable,
 * string extras or int extras. Every variant builds its Intent through intent(), which adds
 * FLAG_ACTIVITY_NEW_TASK when the context is not an Activity, because Android requires that flag
 * to start an activity from such a context.
 */
package com.eb.delivery.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.io.Serializable;
import java.util.Map;

/**
 * 打开页面
 */
public class ActivityUtil {

    public static void startActivity(Context context, Class<?> cls) {
        context.startActivity(intent(context, cls));
    }

    /**
     * obj 放进 Bundle 的 "bundleObj"，Bundle 放进 Intent 的 "entity"
     */
    public static void startActivityForObj(Context context, Class<?> cls, Serializable obj) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bundleObj", obj);
        // The receiving activity must read getBundleExtra("entity") and then
        // getSerializable("bundleObj") from that Bundle.
        context.startActivity(intent(context, cls).putExtra("entity", bundle));
    }

    public static void startActivityWithStringData(Context context, Class<?> cls, Map<String, String> data) {
        Intent intent = intent(context, cls);
        for (Map.Entry<String, String> entry : data.entrySet())
            intent.putExtra(entry.getKey(), entry.getValue());
        context.startActivity(intent);
    }

    public static void startActivityWithIntData(Context context, Class<?> cls, Map<String, Integer> data) {
        Intent intent = intent(context, cls);
        for (Map.Entry<String, Integer> entry : data.entrySet())
            intent.putExtra(entry.getKey(), (int) entry.getValue());
        context.startActivity(intent);
    }

    private static Intent intent(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        if (!(context instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
