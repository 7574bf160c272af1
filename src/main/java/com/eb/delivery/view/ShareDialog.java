/*
 * Bottom dialog with two text buttons: share opens the system chooser with a plain-text
 * ACTION_SEND that carries the app's recommendation text, and cancel only dismisses. The views are
 * bound in onCreateView, and the window is placed and sized in onStart, once the dialog exists.
 */
package com.eb.delivery.view;

import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eb.delivery.R;

/**
 * 底部分享框："分享给好友"用系统分享发送应用的推荐语，"取消"关闭。
 * 由 show(getFragmentManager(), tag) 弹出（平台的 FragmentManager）。
 */
public class ShareDialog extends DialogFragment {

    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    public ShareDialog() {
    }

    /**
     * The context argument is not stored; getString and startActivity use the activity the
     * fragment is attached to.
     */
    public ShareDialog(Context context) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme 0 keeps the default theme for the no-title style.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_share, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog's window is available by onStart; it is pinned to the bottom of the screen,
        // at full width and the height of its content.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @OnClick({R.id.tv_share, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_share:
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.view_share_content));
                // The chooser asks the user for a target app each time, and the dialog closes
                // right after it is launched.
                startActivity(Intent.createChooser(intent, getString(R.string.view_share_title)));
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }
}
