/*
 * Shows whether the signed-in user is a member and offers a way to become one. The membership
 * request runs in onResume, not initData, so the state is fetched again each time the screen comes
 * back into view, for example after returning from BecomeVipActivity. The account passed to the
 * request is the "user_account" value from the app's shared preferences.
 */
package com.eb.delivery.ui.user.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eb.delivery.R;
import com.eb.delivery.base.BaseActivity;
import com.eb.delivery.base.BaseApplication;
import com.eb.delivery.bean.UserInfoBean;
import com.eb.delivery.request.ServerRequest;
import com.eb.delivery.request.ServerRequestListener;
import com.eb.delivery.utils.ActivityUtil;
import com.eb.delivery.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 会员中心：是否会员（u_type 为 2），不是会员时可去成为会员
 */
public class UserInfoActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_vip_state)
    TextView tvVipState;

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_user_info);
    }

    @Override
    protected void initData() {
        tvTitle.setText(R.string.vip_title);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume sends a new request; the text is overwritten only when the request succeeds.
        new ServerRequest().getUserInfo(BaseApplication.spUtils.getString("user_account"))
                .setListener(new ServerRequestListener<UserInfoBean>() {
                    @Override
                    protected void onSuccess(UserInfoBean bean) {
                        super.onSuccess(bean);
                        // u_type 2 shows the member text; any other value, such as 1, shows the
                        // non-member text.
                        tvVipState.setText(bean.getData().getU_type() == 2 ? R.string.vip_state_member : R.string.vip_state_none);
                    }

                    @Override
                    protected void onError(int code, String message) {
                        super.onError(code, message);
                        // On error the previous state text stays, and the server message is shown
                        // as a toast.
                        ToastUtils.show(message);
                    }
                });
    }

    @OnClick({R.id.iv_back, R.id.bt_become_vip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_become_vip:
                Map<String, String> vip = new HashMap<>();
                // BecomeVipActivity is opened with the extra "assets_type" set to "stock".
                vip.put("assets_type", "stock");
                ActivityUtil.startActivityWithStringData(this, BecomeVipActivity.class, vip);
                break;
        }
    }
}
