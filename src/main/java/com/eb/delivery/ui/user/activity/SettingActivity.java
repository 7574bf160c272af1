/*
 * Settings screen that shows the installed version and cache size and offers actions to clear the
 * cache, check for an update and log out. Clearing asks for confirmation first, then reads the
 * cache size again. The update check shows a loading dialog and asks the server for the current
 * version. If that version string differs from the installed one, it offers a dialog whose two
 * buttons start a download in different ways. Logging out clears stored preferences, signs out of
 * the chat client and opens the login screen without waiting for the sign-out result.
 */
package com.eb.delivery.ui.user.activity;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eb.delivery.R;
import com.eb.delivery.base.BaseActivity;
import com.eb.delivery.base.BaseApplication;
import com.eb.delivery.bean.CheckVersionBean;
import com.eb.delivery.request.ServerRequest;
import com.eb.delivery.request.ServerRequestListener;
import com.eb.delivery.updata.AppDownloadManager;
import com.eb.delivery.updata.DownLoadFileUtils;
import com.eb.delivery.utils.ActivityUtil;
import com.eb.delivery.utils.AppUtils;
import com.eb.delivery.utils.DataCleanUtil;
import com.eb.delivery.utils.LogUtils;
import com.eb.delivery.utils.ToastUtils;
import com.eb.delivery.view.AppDownloadDialog;
import com.eb.delivery.view.AppDownloadProgressDialog;
import com.eb.delivery.view.ClearDataDialog;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

import java.io.File;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_custom)
    TextView tvCustom;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.ll_clear_data)
    LinearLayout llClearData;
    @BindView(R.id.ll_up_data)
    LinearLayout llUpData;
    @BindView(R.id.bt_login_out)
    Button btLoginOut;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_setting);
    }

    @Override
    protected void initData() {
        tvTitle.setText(R.string.setting);
        // The version label is a fixed prefix string followed by the installed versionName.
        tvVersion.setText(getString(R.string.at_present_version) + AppUtils.getAppInfo(this).getVersionName());
        // Reading the cache size can throw. On failure the size label keeps its layout text and
        // the screen still opens.
        try {
            tvSize.setText(DataCleanUtil.getTotalCacheSize(SettingActivity.this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.iv_back, R.id.ll_clear_data, R.id.ll_up_data, R.id.bt_login_out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_clear_data:
                ClearDataDialog clearDataDialog = new ClearDataDialog(this);
                clearDataDialog.setOnTrueListener(new ClearDataDialog.OnTrueListener() {
                    @Override
                    public void onClick(View v) {
                        // The cache is cleared first, then the size is read again. The success
                        // message appears only if that second read works, so a failed read reports
                        // failure even though clearing already ran.
                        DataCleanUtil.clearAllCache(SettingActivity.this);
                        try {
                            tvSize.setText(DataCleanUtil.getTotalCacheSize(SettingActivity.this));
                            ToastUtils.show(R.string.clear_success);
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.show(R.string.clear_failed);
                        }
                    }
                });
                clearDataDialog.show();
                break;
            case R.id.ll_up_data:
                // The loading dialog opened here is closed by both the success and error callbacks
                // in checkVersion.
                startLoadingDialog();
                checkVersion();
                break;
            case R.id.bt_login_out:
                // Preferences are cleared before the chat sign-out starts, and the login screen
                // opens right after the request is made. The callbacks below only write log lines.
                BaseApplication.spUtils.clear();
                EMClient.getInstance().logout(false, new EMCallBack() {
                    @Override
                    public void onSuccess() {
                        LogUtils.e("退出成功");
                    }

                    @Override
                    public void onError(int code, String message) {
                        LogUtils.e("退出失败：" + code + "," + message);
                    }

                    @Override
                    public void onProgress(int progress, String status) {
                        LogUtils.e("退出中：" + progress + "," + status);
                    }
                });
                ActivityUtil.startActivity(SettingActivity.this, LoginActivity.class);
                break;
        }
    }

    private void checkVersion() {
        // On success the response is checked before the loading dialog closes. On error the dialog
        // closes and the server's message is shown.
        new ServerRequest().checkVersion().setListener(new ServerRequestListener() {
            @Override
            protected void onSuccess(CheckVersionBean checkVersionBean) {
                super.onSuccess(checkVersionBean);
                checkShowNeedUpdate(checkVersionBean);
                stopLoadingDialog();
            }

            @Override
            protected void onError(int code, String msg) {
                super.onError(code, msg);
                stopLoadingDialog();
                ToastUtils.show(msg);
            }
        });
    }

    private void checkShowNeedUpdate(final CheckVersionBean checkVersionBean) {
        // A null response shows nothing, and the caller still closes the loading dialog
        // afterwards.
        if (checkVersionBean == null) {
            return;
        }
        final CheckVersionBean.DataBean dataBean = checkVersionBean.getData();
        // This is a plain string comparison, so any difference offers an update, for example
        // server "1.2.0" against installed "1.1.9", and also an older server version. Only an
        // exact match shows the up-to-date message.
        if (!dataBean.getVsion().equals(AppUtils.getAppInfo(this).getVersionName())) {
            LogUtils.e(AppUtils.getAppInfo(this).getVersionName());
            File file = new File(SettingActivity.this.getExternalFilesDir
                    (Environment.DIRECTORY_DOWNLOADS), "sampleapp_a_" + dataBean.getVsion().replace(".", "") + ".apk");
            AppDownloadDialog dialog = new AppDownloadDialog(this);
            // The dialog's false button passes the Android upgrade URL to
            // DownLoadFileUtils.downloadFile, which is a different download path from the true
            // button below.
            dialog.setOnFalseListener(new AppDownloadDialog.OnFalseListener() {
                @Override
                public void onClick(View v) {

                    DownLoadFileUtils.downloadFile(SettingActivity.this, dataBean.getUpgradeUrl_android());

                }
            });
            dialog.setTitle(getString(R.string.updata_title));
            dialog.setContent(checkVersionBean.getData().getUpgradeStr());
            dialog.setOnTrueListener(new AppDownloadDialog.OnTrueListener() {
                @Override
                public void onClick(View v) {
                    // 点击了确定按钮，开始下载文件
                    AppDownloadManager manager = new AppDownloadManager(SettingActivity.this);
                    // The download gets the upgrade URL, a fixed title, the upgrade text as its
                    // description, and the server version.
                    manager.downloadApk(checkVersionBean.getData().getUpgradeUrl_android(), "Sample App",
                            checkVersionBean.getData().getUpgradeStr(),dataBean.getVsion());
                    manager.resume();
                    // The progress dialog shows the values the manager reports. For example,
                    // update(512, 2048) is passed straight to setFileSize as current and total
                    // size.
                    final AppDownloadProgressDialog appDownloadProgressDialog = new AppDownloadProgressDialog(SettingActivity.this);
                    appDownloadProgressDialog.show();
                    manager.setUpdateListener(new AppDownloadManager.OnUpdateListener() {
                        @Override
                        public void update(int currentSize, int totalSize) {
                            appDownloadProgressDialog.setFileSize(currentSize, totalSize);
                        }
                    });
                }
            });
            dialog.show();
        } else {
            ToastUtils.show("已经是最新版本了");
        }
    }


}
