/*
 * Reads this app's version name from PackageManager into an AppInfo holder.
 */
package com.eb.delivery.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 应用信息
 */
public class AppUtils {

    public static AppInfo getAppInfo(Context context) {
        AppInfo info = new AppInfo();
        try {
            // Flags 0 asks for basic package info only; on NameNotFoundException the holder is
            // still returned, with versionName left null.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            info.versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return info;
    }

    public static class AppInfo {
        private String versionName;

        public String getVersionName() {
            return versionName;
        }
    }
}
