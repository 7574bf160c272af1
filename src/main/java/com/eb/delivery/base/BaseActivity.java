/*
 * Base class for screens. onCreate registers the activity in ActivityManager, lets the subclass
 * set its layout, binds ButterKnife views, then calls initData, so views are ready when initData
 * runs. The loading helpers share one lazily built, non-cancelable progress dialog. onDestroy
 * dismisses that dialog, unregisters from EventBus if registered, unbinds the views and removes
 * the activity from the registry.
 */
package com.eb.delivery.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 页面基类：bindLayout 设置布局，绑定控件后 initData 填充
 */
public abstract class BaseActivity extends AppCompatActivity {
    private Unbinder unbinder;
    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.addActivity(this);
        bindLayout(savedInstanceState);
        // Must run after bindLayout, because binding looks up views in the content view that
        // bindLayout sets.
        unbinder = ButterKnife.bind(this);
        initData();
    }

    protected abstract void bindLayout(Bundle savedInstanceState);

    protected abstract void initData();

    protected void startLoadingDialog() {
        setLoadingDialogMessage("加载中...");
    }

    protected void setLoadingDialogMessage(String message) {
        // Once the activity is finishing, no dialog is created or shown.
        if (isFinishing()) return;
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setCancelable(false);
        }
        loadingDialog.setMessage(message);
        if (!loadingDialog.isShowing()) loadingDialog.show();
    }

    protected void stopLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        stopLoadingDialog();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        unbinder.unbind();
        ActivityManager.removeActivity(this);
        super.onDestroy();
    }
}
