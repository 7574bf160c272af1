/*
 * Shows the user service agreement screen. It loads activity_stipulation, puts the agreement title
 * in the header in initData, and closes when the back arrow is tapped.
 */
package com.eb.delivery.ui.user.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eb.delivery.R;
import com.eb.delivery.base.BaseActivity;

/**
 * 用户服务协议（登录页的协议链接打开）
 */
public class StipulationActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_stipulation);
    }

    @Override
    protected void initData() {
        tvTitle.setText(R.string.stipulation_title);
    }

    /**
     * Takes no View argument because the back arrow is the only view bound to this handler.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
