/*
 * Shows short toasts using the application instance as context, so no Activity is needed; a null
 * message is ignored.
 */
package com.eb.delivery.utils;

import android.widget.Toast;

import com.eb.delivery.base.BaseApplication;

/**
 * 吐司工具
 */
public class ToastUtils {

    public static void show(String msg) {
        if (msg != null)
            Toast.makeText(BaseApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void show(int resId) {
        Toast.makeText(BaseApplication.getInstance(), resId, Toast.LENGTH_SHORT).show();
    }
}
