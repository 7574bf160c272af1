/*
 * Builds a two-button tip dialog through the static onCreateDialog. It creates a new TipDialog
 * holder, binds the holder to the dialog, and fills in the title, the content and the button
 * texts. Clicks reach onViewClicked on that holder, which dismisses the dialog and then reports to
 * the listener kept in a static field. The last call to setOnItemSureListener therefore applies to
 * every TipDialog.
 */
package com.eb.delivery.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eb.delivery.R;

/**
 * 两个按钮的提示框。onCreateDialog 建好对话框，按钮的回调通过 setOnItemSureListener 设置；
 * 调用方在另一个 TipDialog 实例上设置回调，所以回调保存在静态字段里，作用于之后的点击。
 * positiveText 显示在取消按钮上（onCancel），negativeText 显示在确定按钮上（onSure），与 CustomDialog 一致。
 */
public class TipDialog {

    /**
     * Static, so it is shared by all instances and stays set until another listener replaces it.
     */
    private static OnItemSureListener onItemSureListener;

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

    private Dialog dialog;

    public TipDialog() {
    }

    public static Dialog onCreateDialog(Context context, String title, String content, String positiveText, String negativeText) {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_tip);
        TipDialog tipDialog = new TipDialog();
        tipDialog.dialog = dialog;
        // Binding against the Dialog works because setContentView ran first; after this method
        // returns, only the click listeners still refer to the holder.
        ButterKnife.bind(tipDialog, dialog);
        tipDialog.textTile.setText(title);
        tipDialog.textContent.setText(content);
        tipDialog.btnCancel.setText(positiveText);
        tipDialog.btnTrue.setText(negativeText);
        return dialog;
    }

    @OnClick({R.id.iv_del, R.id.btn_cancel, R.id.btn_true})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The close icon and the cancel button take the same path, and both report onCancel.
            case R.id.iv_del:
            case R.id.btn_cancel:
                // The dialog is dismissed before the callback runs, so the listener sees it
                // already closing.
                dialog.dismiss();
                if (onItemSureListener != null) {
                    onItemSureListener.onCancel(view);
                }
                break;
            case R.id.btn_true:
                dialog.dismiss();
                if (onItemSureListener != null) {
                    onItemSureListener.onSure(view);
                }
                break;
        }
    }

    /**
     * An instance method, but it writes the static field, so the listener also applies to dialogs
     * built on other instances.
     */
    public void setOnItemSureListener(OnItemSureListener listener) {
        onItemSureListener = listener;
    }

    public interface OnItemSureListener {
        void onSure(View view);

        void onCancel(View view);
    }
}
