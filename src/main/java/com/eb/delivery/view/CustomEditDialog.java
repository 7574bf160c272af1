/*
 * An input dialog built from dialog_edit. Chained setters store a title, an initial text and
 * button labels, and onCreate applies them after binding the views. On confirm, the trimmed text
 * of the edit field is passed to the true listener together with the clicked view. Cancel calls
 * the false listener, and the close icon only dismisses. getContent reads the bound views, so it
 * works only after the dialog has been created.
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
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eb.delivery.R;

public class CustomEditDialog extends Dialog {
    @BindView(R.id.tv_tile)
    TextView tvTile;
    @BindView(R.id.tv_content)
    EditText tvContent;
    @BindView(R.id.bt_cancel)
    Button btCancel;
    @BindView(R.id.bt_confirm)
    Button btConfirm;


    private OnTrueListener onTrueListener;
    private OnFalseListener onFalseListener;

    private String title;
    private String content;
    private String positiveName;
    private String negativeName;

    private Context mContext;

    public CustomEditDialog(@NonNull Context context) {
        super(context);

    }

    public CustomEditDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected CustomEditDialog(Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }


    public CustomEditDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Sets the starting text of the edit field, which the user can then change.
     */
    public CustomEditDialog setContent(String content) {
        this.content = content;
        return this;
    }

    /**
     * Reads the live field, not the stored content, and trims surrounding whitespace. For example,
     * "  42 " returns "42", and a field of only spaces returns an empty string.
     */
    public String getContent() {
        return tvContent.getText().toString().trim();
    }

    /**
     * initData puts this label on btCancel and the negative label on btConfirm.
     */
    public CustomEditDialog setPositiveButton(String positivName) {
        this.positiveName = positivName;
        return this;
    }

    public CustomEditDialog setNegativeButton(String negativName) {
        this.negativeName = negativName;
        return this;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit);
        ButterKnife.bind(this);
        initData();
    }



    @OnClick({R.id.iv_del, R.id.bt_cancel, R.id.bt_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Unlike cancel, the close icon calls no listener.
            case R.id.iv_del:
                dismiss();
                break;
            case R.id.bt_cancel:
                if (onFalseListener != null) {
                    onFalseListener.onClick(view);
                }
                dismiss();
                break;
            case R.id.bt_confirm:
                if (onTrueListener != null) {
                    // getContent is read before dismiss, while the field still holds the user's
                    // input.
                    onTrueListener.onClick(view,getContent());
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
     * Null or empty strings leave the layout's text in place.
     */
    private void initData() {
        if (!TextUtils.isEmpty(content)) {
            tvContent.setText(content);
        }
        if (!TextUtils.isEmpty(positiveName)) {
            btCancel.setText(positiveName);
        }
        if (!TextUtils.isEmpty(negativeName)) {
            btConfirm.setText(negativeName);
        }
        if (!TextUtils.isEmpty(title)) {
            tvTile.setText(title);
        }
    }

    public interface OnTrueListener {
        void onClick(View v,String content);
    }

    public interface OnFalseListener {
        void onClick(View v);
    }
}
