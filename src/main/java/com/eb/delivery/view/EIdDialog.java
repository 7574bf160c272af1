/*
 * Shows a dialog with a title text and two buttons, centered at 90% of the display width, and
 * forwards clicks on the cancel and confirm buttons to listeners the caller registers. onCreate
 * sets the layout, binds the views and then resizes the window. onViewClicked calls the stored
 * listener directly, so each listener must be set before its button can be clicked.
 */
package com.eb.delivery.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eb.delivery.R;

public class EIdDialog extends Dialog {


    @BindView(R.id.btn_sure)
    TextView btnSure;
    @BindView(R.id.btn_cancel)
    TextView btnCancel;
    @BindView(R.id.tv_tile)
    TextView tvTile;

    public EIdDialog(Context context) {
        super(context);
    }
    public EIdDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_eid);
        // Binding must follow setContentView, because the binding looks up the buttons and title
        // in the window's decor view, which holds them only once the layout is set.
        ButterKnife.bind(this);
        Window window=this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        Display d = window.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        params.gravity = Gravity.CENTER;//设置dialog 在控件中的位置
        // The cast truncates: on a display 1080 pixels wide this gives 972.
        params.width = (int) (d.getWidth() * 0.9); // 宽度为屏幕的0.9
        // The edited gravity and width take effect only once the parameters are written back to
        // the window.
        getWindow().setAttributes(params);
    }

    @OnClick({R.id.btn_cancel, R.id.btn_sure})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.btn_cancel:
                // Each button calls only its own listener, and nothing here dismisses the dialog,
                // so closing it is left to the listener.
                onCancelListener.onClick(view);
                break;
            case R.id.btn_sure:
                onSureListener.onClick(view);
                break;
        }
    }

    // 取消、确定按钮的回调接口
    private EIdDialog.OnCancelListener onCancelListener;
    private OnSureListener onSureListener;
    public interface OnCancelListener {
         void onClick(View view);
    }
    public interface OnSureListener {
        void onClick(View view);
    }

    public void setOnCancelListener(EIdDialog.OnCancelListener onCancelClickListener) {
        this.onCancelListener = onCancelClickListener;
    }

    public void setOnSureListener(OnSureListener onSureListener) {
        this.onSureListener = onSureListener;
    }
}
