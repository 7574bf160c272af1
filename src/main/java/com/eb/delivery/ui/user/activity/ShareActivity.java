/*
 * Sets the title of a share screen and handles two clicks: back closes the screen, and the share
 * button shows a ShareDialog through getFragmentManager under the tag "share".
 */
package com.eb.delivery.ui.user.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eb.delivery.R;
import com.eb.delivery.base.BaseActivity;
import com.eb.delivery.view.ShareDialog;

/**
 * 邀请好友：推荐语，"分享给好友"弹出分享框
 */
public class ShareActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_share);
    }

    @Override
    protected void initData() {
        tvTitle.setText(R.string.share_title);
    }

    @OnClick({R.id.iv_back, R.id.bt_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_share:
                // Each click creates a new dialog instance; the tag only names it within the
                // fragment manager.
                new ShareDialog(this).show(getFragmentManager(), "share");
                break;
        }
    }
}
