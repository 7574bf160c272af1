package com.eb.delivery.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.eb.delivery.R;

/**
 * 两个按钮的提示框。onCreateDialog 建好对话框，按钮的回调通过 setOnItemSureListener 设置；
 * 调用方在另一个 TipDialog 实例上设置回调，所以回调保存在静态字段里，作用于之后的点击。
 * positiveText 显示在取消按钮上（onCancel），negativeText 显示在确定按钮上（onSure），与 CustomDialog 一致。
 */
public class TipDialog {

    private static OnItemSureListener onItemSureListener;

    public TipDialog() {
    }

    public static Dialog onCreateDialog(Context context, String title, String content, String positiveText, String negativeText) {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_tip);
        ((TextView) dialog.findViewById(R.id.text_tile)).setText(title);
        ((TextView) dialog.findViewById(R.id.text_content)).setText(content);
        Button btnCancel = dialog.findViewById(R.id.btn_cancel);
        Button btnTrue = dialog.findViewById(R.id.btn_true);
        btnCancel.setText(positiveText);
        btnTrue.setText(negativeText);
        View.OnClickListener cancel = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (onItemSureListener != null) {
                    onItemSureListener.onCancel(view);
                }
            }
        };
        btnCancel.setOnClickListener(cancel);
        dialog.findViewById(R.id.iv_del).setOnClickListener(cancel);
        btnTrue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (onItemSureListener != null) {
                    onItemSureListener.onSure(view);
                }
            }
        });
        return dialog;
    }

    public void setOnItemSureListener(OnItemSureListener listener) {
        onItemSureListener = listener;
    }

    public interface OnItemSureListener {
        void onSure(View view);

        void onCancel(View view);
    }
}
