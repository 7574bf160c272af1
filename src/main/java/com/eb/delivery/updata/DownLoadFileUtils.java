/*
 * Downloads a file over HTTP with OkHttp off the main thread into the app's external downloads
 * directory, sends progress and the final install step back to the main thread, and then opens the
 * system installer. downloadFile names the file after the URL's last path segment and reports no
 * progress; download is also used by AppDownloadManager with a listener. Network errors,
 * non-success HTTP codes and read or write errors all end in the same failure toast, with no
 * install.
 */
package com.eb.delivery.updata;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import com.eb.delivery.R;
import com.eb.delivery.utils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 后台下载新版本安装包：存到应用的下载目录，下载完成后打开安装
 */
public class DownLoadFileUtils {

    interface OnProgressListener {
        void update(int currentSize, int totalSize);
    }

    public static void downloadFile(Context context, String url) {
        // The last path segment becomes the file name, so ".../files/app.apk" is saved as app.apk.
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), Uri.parse(url).getLastPathSegment());
        download(context, url, file, null);
    }

    /**
     * 下载到 file，进度和结果都回到主线程
     */
    static void download(final Context context, String url, final File file, final OnProgressListener listener) {
        // OkHttp runs the callbacks on a worker thread, so toasts, progress and the install are
        // posted through a main-looper Handler.
        final Handler handler = new Handler(Looper.getMainLooper());
        new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.show(R.string.download_failed);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    response.close();
                    // Closing the response releases the connection, and routing through onFailure
                    // gives a non-success code the same toast as a network error.
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                // contentLength is -1 when the server sends no length, so listeners then receive
                // -1 as the total.
                final int total = (int) response.body().contentLength();
                int current = 0;
                // The parent directory is created before FileOutputStream opens the file, since
                // opening fails if the directory is missing.
                file.getParentFile().mkdirs();
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) != -1; ) {
                        out.write(buf, 0, n);
                        current += n;
                        // The running total is copied into a final local so each posted update
                        // keeps its own value; after three full 8192-byte reads it carries 24576.
                        final int now = current;
                        if (listener != null) {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    listener.update(now, total);
                                }
                            });
                        }
                    }
                } catch (IOException e) {
                    // The partial file is deleted so a cut-off package is not left behind or
                    // installed.
                    file.delete();
                    onFailure(call, e);
                    return;
                }
                // Install is posted only after try-with-resources has closed both streams, so the
                // installer sees the complete file.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        install(context, file);
                    }
                });
            }
        });
    }

    private static void install(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The authority must match a FileProvider declared for the app; the read-permission flag
        // lets the installer open the content URI, and NEW_TASK allows starting it from a
        // non-Activity context.
        intent.setDataAndType(FileProvider.getUriForFile(context, "com.eb.delivery.fileprovider", file), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
