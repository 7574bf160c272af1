/*
 * Shows an update prompt whose title and text can be set before or after its views exist. Each
 * setter stores the value and also pushes it to the TextView once onCreate has bound it. Each
 * button runs its optional listener and then dismisses the dialog.
 */
package com.eb.delivery.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eb.delivery.R;

/**
 * 发现新版本的提示：标题、更新说明，"立即更新"和"后台下载"两个按钮，点击后先回调再关闭
 */
public class AppDownloadDialog extends Dialog {

    /**
     * Kept so that text set before onCreate can be applied once the views are bound.
     */
    private String title;
    private String content;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.bt_cancel)
    Button btCancel;
    @BindView(R.id.bt_confirm)
    Button btConfirm;

    /**
     * Either listener may stay null; a click then only dismisses the dialog.
     */
    private OnTrueListener onTrueListener;
    private OnFalseListener onFalseListener;

    public AppDownloadDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * 显示前后调用都有效
     */
    public void setTitle(String title) {
        this.title = title;
        // tvTitle stays null until onCreate binds the layout, so before then only the field is
        // stored.
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    /**
     * 更新说明
     */
    public void setContent(String content) {
        this.content = content;
        // Same rule as setTitle: before binding, only the field is kept.
        if (tvContent != null) {
            tvContent.setText(content);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_app_download);
        // Binding has to follow setContentView, because the views are looked up in the dialog
        // window.
        ButterKnife.bind(this);
        // 为空时保留布局里的文字
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            tvContent.setText(content);
        }
    }

    @OnClick({R.id.bt_confirm, R.id.bt_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_confirm:
                if (onTrueListener != null) {
                    onTrueListener.onClick(view);
                }
                // Dismiss runs after the listener, so the listener still sees the dialog showing.
                dismiss();
                break;
            case R.id.bt_cancel:
                if (onFalseListener != null) {
                    onFalseListener.onClick(view);
                }
                dismiss();
                break;
        }
    }

    public void setOnTrueListener(OnTrueListener onTrueListener) {
        this.onTrueListener = onTrueListener;
    }

    public void setOnFalseListener(OnFalseListener onFalseListener) {
        this.onFalseListener = onFalseListener;
    }

    /**
     * Each button has its own listener type; both receive the clicked view.
     */
    public interface OnTrueListener {
        void onClick(View v);
    }

    public interface OnFalseListener {
        void onClick(View v);
    }
}
