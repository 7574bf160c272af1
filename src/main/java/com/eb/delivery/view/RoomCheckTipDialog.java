/*
 * Dialog with a cancel button and up to three action choices. Tapping a choice dismisses the
 * dialog and reports a code to an OnItemSureListener. onCreate reads the type given to the first
 * constructor, and "0" hides the clean option and its divider view. Views are bound right after
 * setContentView, and onViewClicked maps each tapped view id to a code.
 */
package com.eb.delivery.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eb.delivery.R;

/**
 * 房间检查dialog
 */
public class RoomCheckTipDialog extends Dialog {

    @BindView(R.id.text_cancle)
    TextView textCancle;
    @BindView(R.id.text_clean)
    TextView textClean;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.text_order)
    TextView textOrder;
    @BindView(R.id.text_content)
    TextView textContent;
    @BindView(R.id.layout_all)
    LinearLayout layoutAll;

    private OnItemSureListener onItemSureListener;
    private String type;

    /**
     * type decides in onCreate whether the clean option is shown.
     */
    public RoomCheckTipDialog(@NonNull Context context, String type) {
        super(context);
        this.type = type;
    }

    public RoomCheckTipDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected RoomCheckTipDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public void setOnItemSureListener(OnItemSureListener onItemSureListener) {
        this.onItemSureListener = onItemSureListener;
    }

    /**
     * Cancel only dismisses. Clean, order and content dismiss and then call onSure with 1, 2 or 3.
     * The listener is called without a null check, so it must be set before these views are
     * tapped.
     */
    @OnClick({R.id.text_cancle, R.id.text_clean, R.id.text_order, R.id.text_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_cancle:
                dismiss();
                break;
            case R.id.text_clean:
                dismiss();
                onItemSureListener.onSure(1);
                break;
            case R.id.text_order:
                dismiss();
                onItemSureListener.onSure(2);
                break;
            case R.id.text_content:
                dismiss();
                onItemSureListener.onSure(3);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_room_check);
        ButterKnife.bind(this);
        // For "0", textClean and view1 become GONE and take no space. Any other value makes them
        // visible.
        if (type.equals("0")) {
            textClean.setVisibility(View.GONE);
            view1.setVisibility(View.GONE);
        } else {
            textClean.setVisibility(View.VISIBLE);
            view1.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Receives the code of the chosen action: 1 for clean, 2 for order, 3 for content.
     */
    public interface OnItemSureListener {
        void onSure(int type);
    }
}
