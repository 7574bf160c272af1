/*
 * Shows a non-cancelable download progress bar with a percentage, and closes itself once
 * setFileSize reports the full size.
 */
package com.eb.delivery.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eb.delivery.R;

/**
 * 下载新版本的进度，下载完成（currentSize 达到 totalSize）时自动关闭
 */
public class AppDownloadProgressDialog extends Dialog {

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.tv_progress)
    TextView tvProgress;

    public AppDownloadProgressDialog(@NonNull Context context) {
        super(context);
        // With cancelable off, back presses and outside touches do not close it; only dismiss
        // does.
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_app_download_progress);
        ButterKnife.bind(this);
    }

    /**
     * 已下载和总大小（字节），显示百分比
     */
    public void setFileSize(int currentSize, int totalSize) {
        // Calls made before onCreate, or with a zero total, are ignored; this also avoids dividing
        // by zero.
        if (totalSize <= 0 || progressBar == null) {
            return;
        }
        // 100L makes the multiply long, so large byte counts cannot overflow int; for example,
        // 1500000 of 3000000 gives 50.
        int progress = (int) (currentSize * 100L / totalSize);
        progressBar.setProgress(progress);
        tvProgress.setText(progress + "%");
        if (currentSize >= totalSize) {
            dismiss();
        }
    }
}
