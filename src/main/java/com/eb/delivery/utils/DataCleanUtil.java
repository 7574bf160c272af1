/*
 * Measures and empties the app's internal and external cache directories by walking them
 * recursively, and formats the byte total as B, KB or MB.
 */
package com.eb.delivery.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * 缓存大小与清理
 */
public class DataCleanUtil {

    public static String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir());
        if (context.getExternalCacheDir() != null)
            size += getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (context.getExternalCacheDir() != null)
            deleteDir(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        // listFiles returns null on an I/O error or for a non-directory, which counts as zero.
        File[] children = file.listFiles();
        if (children != null)
            for (File child : children) size += getFolderSize(child);
        return size;
    }

    private static void deleteDir(File dir) {
        // Deletes children depth-first, so each directory is empty before its own delete; the top
        // directory itself stays.
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            deleteDir(child);
            child.delete();
        }
    }

    private static String getFormatSize(long size) {
        // Below 1024 bytes the count stays whole, such as 500B; 1536 bytes gives 1.50KB and
        // 3145728 gives 3.00MB. Locale.US keeps the decimal point a dot.
        if (size < 1024) return size + "B";
        if (size < 1024 * 1024) return String.format(Locale.US, "%.2fKB", size / 1024.0);
        return String.format(Locale.US, "%.2fMB", size / 1024.0 / 1024.0);
    }
}
