/*
 * Customer service phone dialog. The layout is set and bound in onCreate; call reads the number
 * shown in tvPhone and opens the dialer with it, and cancel only dismisses.
 */
package com.eb.delivery.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eb.delivery.R;

/**
 * 客服电话：显示号码，"呼叫"打开拨号界面，"取消"关闭
 */
public class TelDialog extends Dialog {

    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.bt_cancel)
    Button btCancel;
    @BindView(R.id.bt_call)
    Button btCall;

    /**
     * Held so that onViewClicked can start the dialer activity.
     */
    private Context context;

    public TelDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tel);
        // Binding has to come after setContentView, because it searches the views of the dialog's
        // window.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.bt_call, R.id.bt_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_call:
                String phone = tvPhone.getText().toString();
                // ACTION_DIAL opens the dialer with "tel:" plus the shown text already filled in;
                // it does not place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                // With NEW_TASK, startActivity also works when the context is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                dismiss();
                break;
            case R.id.bt_cancel:
                dismiss();
                break;
        }
    }
}
