/*
 * Downloads a new app version in two steps: downloadApk only records the URL and the target file,
 * and resume starts the transfer through DownLoadFileUtils.download. Each progress update is
 * passed on to the listener if one is set. resume must follow downloadApk, or apkUrl and file are
 * still null.
 */
package com.eb.delivery.updata;

import android.app.Activity;
import android.os.Environment;

import java.io.File;

/**
 * 带进度的新版本下载：downloadApk 记下地址和文件，resume 开始下载，进度交给 OnUpdateListener
 */
public class AppDownloadManager {
    private final Activity activity;
    private String apkUrl;
    private File file;
    private OnUpdateListener updateListener;

    public AppDownloadManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * 安装包存为下载目录下的 sampleapp_a_<版本号去掉点>.apk；title、description 为通知栏文字，这里没有通知栏
     */
    public void downloadApk(String apkUrl, String title, String description, String version) {
        this.apkUrl = apkUrl;
        // Dots are removed from the version, so "1.2.3" gives sampleapp_a_123.apk in the app's
        // external downloads directory.
        file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "sampleapp_a_" + version.replace(".", "") + ".apk");
    }

    public void resume() {
        DownLoadFileUtils.download(activity, apkUrl, file, new DownLoadFileUtils.OnProgressListener() {
            @Override
            public void update(int currentSize, int totalSize) {
                // The listener is read on every update, so it can be set or replaced even after
                // resume has started.
                if (updateListener != null) {
                    updateListener.update(currentSize, totalSize);
                }
            }
        });
    }

    public void setUpdateListener(OnUpdateListener listener) {
        this.updateListener = listener;
    }

    public interface OnUpdateListener {
        void update(int currentSize, int totalSize);
    }
}
