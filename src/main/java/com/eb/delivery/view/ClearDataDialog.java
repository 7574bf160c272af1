/*
 * Confirm/cancel dialog whose title, message and button labels are stored by chained setters and
 * copied onto the bound views in onCreate. Either button runs its optional listener and then
 * dismisses the dialog.
 */
package com.eb.delivery.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eb.delivery.R;

public class ClearDataDialog extends Dialog {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.bt_confirm)
    Button btConfirm;
    @BindView(R.id.bt_cancel)
    Button btCancel;
    private String title;
    private String content;
    private String positiveName;
    private String negativeName;
    private Context mContext;

    public ClearDataDialog(@NonNull Context context) {
        super(context);
    }

    public ClearDataDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected ClearDataDialog(Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * The setters only store values, so they take effect when called before the dialog is first
     * shown, which is when onCreate applies them.
     */
    public ClearDataDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public ClearDataDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public ClearDataDialog setPositiveButton(String positiveName) {
        this.positiveName = positiveName;
        return this;
    }

    public ClearDataDialog setNegativeButton(String negativeName) {
        this.negativeName = negativeName;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_clear_data);
        // Binding must follow setContentView so the ids exist in the window; initData then fills
        // them.
        ButterKnife.bind(this);
        initData();
    }

    /**
     * ConfirmListener
     */
    public interface OnTrueListener {
        void onClick(View view);
    }

    private OnTrueListener onTrueListener;

    public void setOnTrueListener(OnTrueListener listener) {
        this.onTrueListener = listener;
    }

    public interface OnFalseListener {
        void onClick(View view);
    }

    private OnFalseListener onFalseListener;

    public void setOnFalseListener(OnFalseListener listener) {
        this.onFalseListener = listener;
    }

    /**
     * Both buttons share this handler. The listener runs before dismiss, and a button with no
     * listener still dismisses.
     */
    @OnClick({R.id.bt_cancel, R.id.bt_confirm})
    public void onViewClicked(View view) {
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

    /**
     * Empty or unset values keep the layout's own text. positiveName goes to the cancel button and
     * negativeName to the confirm button.
     */
    private void initData() {
        if (!TextUtils.isEmpty(content)) {
            tvMessage.setText(content);
        }
        if (!TextUtils.isEmpty(positiveName)) {
            btCancel.setText(positiveName);
        }
        if (!TextUtils.isEmpty(negativeName)) {
            btConfirm.setText(negativeName);
        }
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
    }
}
