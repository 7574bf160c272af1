/*
 * Opens the dialer prefilled with a number through ACTION_DIAL, which needs no call permission and
 * does not place the call.
 */
package com.eb.delivery.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * 其他
 */
public class UnclassifiedUtils {

    /**
     * 打开拨号界面
     */
    public static void callPhone(Activity activity, String phoneNumber) {
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
    }
}
