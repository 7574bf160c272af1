package com.eb.delivery.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.eb.delivery.R;

/**
 * 发现新版本的提示：标题、更新说明，"立即更新"和"后台下载"两个按钮，点击后先回调再关闭
 */
public class AppDownloadDialog extends Dialog implements View.OnClickListener {

    private String title;
    private String content;
    private TextView tvTitle;
    private TextView tvContent;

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
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    /**
     * 更新说明
     */
    public void setContent(String content) {
        this.content = content;
        if (tvContent != null) {
            tvContent.setText(content);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_app_download);
        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        findViewById(R.id.bt_confirm).setOnClickListener(this);
        findViewById(R.id.bt_cancel).setOnClickListener(this);
        // 为空时保留布局里的文字
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            tvContent.setText(content);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_confirm:
                if (onTrueListener != null) {
                    onTrueListener.onClick(view);
                }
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

    public interface OnTrueListener {
        void onClick(View v);
    }

    public interface OnFalseListener {
        void onClick(View v);
    }
}
