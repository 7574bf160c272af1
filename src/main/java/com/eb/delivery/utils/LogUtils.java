/*
 * Thin wrappers over android.util.Log; the one-argument error overload logs under the shared TAG.
 */
package com.eb.delivery.utils;

import android.util.Log;

/**
 * 功能描述：日志工具
 */
public class LogUtils {

    private static final String TAG = "delivery";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
