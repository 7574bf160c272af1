/*
 * Withdraws personal cash (type 1) to the user's personal withdrawal account. onResume fetches the
 * user info each time, which fills the available-cash line and either the account text or a prompt
 * hint. Tapping the account field opens EditInfoActivity for "u_zfb"; returning from it triggers
 * onResume, so the new account shows. On commit, a chain of checks runs in order: account present,
 * amount present, amount numeric, amount within the balance, amount above zero. The first failing
 * check shows its toast and stops. A successful withdrawal clears the amount and reloads the user
 * info, which updates the balance.
 */
package com.eb.delivery.ui.user.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eb.delivery.R;
import com.eb.delivery.base.BaseActivity;
import com.eb.delivery.base.BaseApplication;
import com.eb.delivery.bean.JsonBean;
import com.eb.delivery.bean.UserInfoBean;
import com.eb.delivery.request.ServerRequest;
import com.eb.delivery.request.ServerRequestListener;
import com.eb.delivery.utils.ActivityUtil;
import com.eb.delivery.utils.RegularUtils;
import com.eb.delivery.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 个人现金提现（类型 1）到个人提现账号，金额不超过个人现金
 */
public class UserWithdrawDepositActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_custom)
    TextView tvCustom;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.et_account)
    TextView etAccount;
    @BindView(R.id.tv_cash_sum)
    TextView tvCashSum;
    @BindView(R.id.layout_type)
    LinearLayout layoutType;
    @BindView(R.id.et_cash_sum)
    EditText etCashSum;
    @BindView(R.id.tv_can_withdraw_cash)
    TextView tvCanWithdrawCash;
    @BindView(R.id.bt_commit)
    Button btCommit;

    /**
     * Null until the first user-info request succeeds; until then every commit is rejected as an
     * insufficient amount.
     */
    private UserInfoBean.DataBean userInfoBean;

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_user_withdraw_deposit);
    }

    @Override
    protected void initData() {
        tvTitle.setText(R.string.user_withdraw_title);
        tvCashSum.setText(R.string.wallet_personal_cash);
    }

    @OnClick({R.id.iv_back, R.id.et_account, R.id.bt_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.et_account:
                //修改个人提现账号
                Map<String, String> stringMap = new HashMap<>();
                stringMap.put("infoType", "u_zfb");
                // Passes an empty account while the info is not loaded yet, so the edit screen
                // opens without a value.
                stringMap.put("account", userInfoBean == null ? "" : userInfoBean.getU_zfb());
                ActivityUtil.startActivityWithStringData(this, EditInfoActivity.class, stringMap);
                break;
            case R.id.bt_commit:
                // Trimmed, so a padded amount such as " 50 " is checked and sent as "50".
                String withdrawSum = etCashSum.getText().toString().trim();
                // Checks etAccount's text, which is only filled when the loaded info has a
                // non-empty u_zfb; the hint alone leaves it empty.
                if (TextUtils.isEmpty(etAccount.getText().toString())) {
                    ToastUtils.show(R.string.account_no_empty);
                    return;
                }
                if (TextUtils.isEmpty(withdrawSum)) {
                    ToastUtils.show(R.string.input_sum);
                    return;
                }
                // The amount is checked as numeric before any parseDouble call below.
                if (!RegularUtils.isNumber(withdrawSum)) {
                    ToastUtils.show(R.string.sum_type_error);
                    return;
                }
                // Example: with u_money "100.00", an amount of "120" is rejected here and "80"
                // passes on. A null userInfoBean also stops here.
                if (userInfoBean == null || Double.parseDouble(userInfoBean.getU_money()) < Double.parseDouble(withdrawSum)) {
                    ToastUtils.show(R.string.sum_insufficient);
                    return;
                }
                // Runs after the balance check, so a zero or negative amount that is within the
                // balance is still rejected here.
                if (Double.parseDouble(withdrawSum) <= 0) {
                    ToastUtils.show(R.string.sum_error);
                    return;
                }
                startLoadingDialog();
                // The first argument 1 selects the personal-cash withdrawal type; the amount is
                // sent as the trimmed string.
                new ServerRequest().userWithdrawDeposit(1, withdrawSum).setListener(new ServerRequestListener<JsonBean>() {
                    @Override
                    protected void onSuccess(JsonBean result) {
                        super.onSuccess(result);
                        ToastUtils.show(R.string.withdraw_deposit_success);
                        etCashSum.setText("");
                        // The loading dialog started above is not stopped in this callback.
                        // getUserInfo starts another and stops it when its reply arrives.
                        getUserInfo();
                    }

                    @Override
                    protected void onError(int code, String message) {
                        super.onError(code, message);
                        stopLoadingDialog();
                        ToastUtils.show(message);
                    }
                });
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从修改账号页回来时刷新账号
        getUserInfo();
    }

    private void getUserInfo() {
        startLoadingDialog();
        new ServerRequest().getUserInfo(BaseApplication.spUtils.getString("user_account"))
                .setListener(new ServerRequestListener<UserInfoBean>() {
                    @Override
                    protected void onSuccess(UserInfoBean result) {
                        super.onSuccess(result);
                        stopLoadingDialog();
                        // Cached here for the balance and account checks in onViewClicked.
                        userInfoBean = result.getData();
                        tvCanWithdrawCash.setText(getString(R.string.user_cash) + userInfoBean.getU_money() + getString(R.string.rmb));
                        // An empty account shows the setup hint. Otherwise the account text is
                        // written, which lets the non-empty check on commit pass.
                        if (TextUtils.isEmpty(userInfoBean.getU_zfb())) {
                            etAccount.setHint(R.string.go_setting);
                        } else {
                            etAccount.setText(userInfoBean.getU_zfb());
                        }
                    }

                    @Override
                    protected void onError(int code, String message) {
                        super.onError(code, message);
                        stopLoadingDialog();
                        ToastUtils.show(message);
                    }
                });
    }
}
