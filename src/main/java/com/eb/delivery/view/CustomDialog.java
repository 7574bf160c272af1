/*
 * A two-button tip dialog. Chained setters collect a title, a message and two button labels, and
 * onCreate copies them into the views from dialog_tip after ButterKnife binds them. Clicks on the
 * cancel button, the confirm button or the close icon all go through onViewClicked, which calls
 * the matching listener if one is set and then dismisses. The stored strings are applied only in
 * onCreate, so they must be set before the dialog is first created or shown. Later calls change
 * the fields but not the screen.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eb.delivery.R;

public class CustomDialog extends Dialog {
    @BindView(R.id.text_tile)
    TextView textTile;
    @BindView(R.id.iv_del)
    ImageView ivDel;
    @BindView(R.id.text_content)
    TextView textContent;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.btn_true)
    Button btnTrue;
    @BindView(R.id.layout_all)
    LinearLayout layoutAll;

    private OnTrueListener onTrueListener;
    private OnFalseListener onFalseListener;

    private String title;
    private String content;
    private String positiveName;
    private String negativeName;

    private Context mContext;

    public CustomDialog(@NonNull Context context) {
        super(context);

    }

    public CustomDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected CustomDialog(Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public CustomDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public CustomDialog setContent(String content) {
        this.content = content;
        return this;
    }

    /**
     * The label stored here is applied to btnCancel in initData, and the negative label goes to
     * btnTrue.
     */
    public CustomDialog setPositiveButton(String positivName) {
        this.positiveName = positivName;
        return this;
    }

    public CustomDialog setNegativeButton(String negativName) {
        this.negativeName = negativName;
        return this;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tip);
        // Binding must come after setContentView, because the views are looked up in the layout
        // just set. initData then depends on these fields being non-null.
        ButterKnife.bind(this);
        initData();
    }


    @OnClick({R.id.btn_cancel, R.id.btn_true, R.id.iv_del})
    public void onViewClicked(View view) {
        // The close icon is handled like cancel, so both call the false listener. Each branch runs
        // its listener before dismiss, so the listener still sees the dialog showing.
        switch (view.getId()) {
            case R.id.btn_cancel:
                if (onFalseListener != null) {
                    onFalseListener.onClick(view);
                }
                dismiss();
                break;
            case R.id.btn_true:
                if (onTrueListener != null) {
                    onTrueListener.onClick(view);
                }

                dismiss();
                break;
            case R.id.iv_del:
                if (onFalseListener != null) {
                    onFalseListener.onClick(view);
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    public void setOnTrueListener(OnTrueListener onClickListener) {
        this.onTrueListener = onClickListener;
    }

    public void setOnFalseListener(OnFalseListener onClickListener) {
        this.onFalseListener = onClickListener;
    }

    /**
     * Null or empty strings are skipped, so the layout's own text stays in place. For example,
     * setTitle("") leaves the layout's title unchanged.
     */
    private void initData() {
        if (!TextUtils.isEmpty(content)) {
            textContent.setText(content);
        }
        if (!TextUtils.isEmpty(positiveName)) {
            btnCancel.setText(positiveName);
        }
        if (!TextUtils.isEmpty(negativeName)) {
            btnTrue.setText(negativeName);
        }
        if (!TextUtils.isEmpty(title)) {
            textTile.setText(title);
        }
    }

    public interface OnTrueListener {
        void onClick(View v);
    }

    public interface OnFalseListener {
        void onClick(View v);
    }
}
