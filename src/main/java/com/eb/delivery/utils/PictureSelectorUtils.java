/*
 * Launches the Matisse image picker for a result, and maps a returned image Uri to a file path.
 * File Uris map directly; other Uris go through a query of the MediaStore DATA column.
 */
package com.eb.delivery.utils;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

/**
 * 图片选择
 */
public class PictureSelectorUtils {
    //默认的请求码
    public static final int REQUEST_CODE_CHOOSE = 233;

    /**
     * Uses REQUEST_CODE_CHOOSE, so the caller's result handling has to check for that code.
     */
    public static void initMultiConfig(Activity activity, int maxSelectable) {
        initMultiConfig(activity, maxSelectable, REQUEST_CODE_CHOOSE);
    }

    public static void initMultiConfig(Activity activity, int maxSelectable, int requestCode) {
        Matisse.from(activity)
                .choose(MimeType.ofImage())
                .maxSelectable(maxSelectable)
                .forResult(requestCode);
    }

    /**
     * 选中图片的文件路径
     */
    public static String getRealFilePath(Context context, Uri uri) {
        if (uri == null) return null;
        String scheme = uri.getScheme();
        // A Uri with no scheme, or with the file scheme, already holds the path.
        if (scheme == null || "file".equals(scheme)) return uri.getPath();
        String path = null;
        // Any other scheme is queried for the DATA column; if there is no row or no such column,
        // the result stays null.
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                if (index > -1) path = cursor.getString(index);
            }
            cursor.close();
        }
        return path;
    }
}
