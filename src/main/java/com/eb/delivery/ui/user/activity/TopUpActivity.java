/*
 * Lets the user pick one of three top-up kinds: cash, points or shares. Each choice opens
 * PayAssetsActivity with the chosen kind passed as the string extra "assets_type". The back arrow
 * only closes the screen.
 */
package com.eb.delivery.ui.user.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eb.delivery.R;
import com.eb.delivery.base.BaseActivity;
import com.eb.delivery.utils.ActivityUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 充值入口：现金充值、购买积分、购买股份，各自打开支付页
 */
public class TopUpActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_top_up);
    }

    @Override
    protected void initData() {
        tvTitle.setText(R.string.top_up_title);
    }

    @OnClick({R.id.iv_back, R.id.tv_top_up_cash, R.id.tv_top_up_integral, R.id.tv_top_up_stock})
    public void onViewClicked(View view) {
        // Built fresh on each click, so it holds at most the one key set by the switch below.
        Map<String, String> params = new HashMap<>();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                // Returns instead of breaking so that back never goes on to open the payment
                // screen.
                return;
            case R.id.tv_top_up_cash:
                params.put("assets_type", "cash");
                break;
            case R.id.tv_top_up_integral:
                params.put("assets_type", "integral");
                break;
            case R.id.tv_top_up_stock:
                params.put("assets_type", "stock");
                break;
        }
        // Example: tapping tv_top_up_integral leaves params as {"assets_type": "integral"}, and
        // PayAssetsActivity starts with that extra. Only the four ids in @OnClick reach this
        // method, so params always has a value by the time this line runs.
        ActivityUtil.startActivityWithStringData(this, PayAssetsActivity.class, params);
    }
}
