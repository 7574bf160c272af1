/*
 * Screen for withdrawing money from one of four balances. The user picks a balance type from a
 * drop-down, and the payout account and withdrawable amount for that type are filled from the
 * latest user info. The commit button then validates the entered sum before sending the withdrawal
 * request. onResume fetches user info every time the screen shows, and that response re-fills the
 * balance text and, for an already chosen type, the amount and account. The popup selection and
 * the refresh both write assetsTypePos and can_withdraw_money, which the commit checks read.
 * Account editing goes to EditInfoActivity, and its changes come back through the onResume
 * refresh.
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
import com.eb.delivery.view.PostListViewPopupWindow;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description : 提现
 */
public class WithdrawDepositActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_custom)
    TextView tvCustom;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tv_assets_type)
    TextView tvAssetsType;
    @BindView(R.id.ll_assets_type)
    LinearLayout llAssetsType;
    @BindView(R.id.et_account)
    TextView etAccount;
    @BindView(R.id.tv_account_balance)
    TextView tvAccountBalance;
    @BindView(R.id.et_cash_sum)
    EditText etCashSum;
    @BindView(R.id.tv_can_withdraw_cash)
    TextView tvCanWithdrawCash;
    @BindView(R.id.bt_commit)
    Button btCommit;

    /**
     * Labels for the popup rows, read from a string array in initData; their order must match the
     * position cases 0 to 3 in showPopUpWindow.
     */
    private List<String> assetsTypes;
    /**
     * Type code sent to the server: 0 until a type is picked, then the popup position plus one (1
     * to 4); 1 uses the user balance and account, 2 to 4 use company balances that share the
     * company account.
     */
    private int assetsTypePos;
    private PostListViewPopupWindow assetsType;
    /**
     * Passed to the popup each time it opens so the previously chosen row stays marked.
     */
    private int selectPosition = -1;//未选择时为 -1
    /**
     * Latest user info from getUserInfo; null until the first response, and both the popup and the
     * account click do nothing while it is null.
     */
    private UserInfoBean.DataBean userInfoBean;

    /**
     * Balance string for the chosen type, null until a type is chosen; the commit compares the
     * entered sum against it.
     */
    private String can_withdraw_money;

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_withdraw_deposit);
    }

    @Override
    protected void initData() {
        tvTitle.setText(R.string.user_withdraw_title);
        assetsTypes = Arrays.asList(getResources().getStringArray(R.array.assets_type));
    }


    @OnClick({R.id.iv_back, R.id.ll_assets_type, R.id.et_account, R.id.bt_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_assets_type:
                showPopUpWindow();
                break;
            case R.id.bt_commit:
                //提交
                String withdrawSum = etCashSum.getText().toString();
                // Checks run in this order and stop at the first failure, so each toast reports
                // exactly one problem.
                if (TextUtils.isEmpty(tvAssetsType.getText().toString())) {
                    ToastUtils.show(R.string.select_pay_type);
                    return;
                }
                if (TextUtils.isEmpty(etAccount.getText().toString())) {
                    ToastUtils.show(R.string.account_no_empty);
                    return;
                }
                if (TextUtils.isEmpty(etCashSum.getText().toString())) {
                    ToastUtils.show(R.string.input_sum);
                    return;
                }
                // The number check must come before any parseDouble on the entered text below.
                if (!RegularUtils.isNumber(withdrawSum)) {
                    ToastUtils.show(R.string.sum_type_error);
                    return;
                }

                // Example: with 100.00 available, entering 150 stops here; an empty balance, as
                // before any type is picked, also stops here.
                if (TextUtils.isEmpty(can_withdraw_money)
                        || Double.parseDouble(can_withdraw_money) < Double.parseDouble(withdrawSum)) {
                    ToastUtils.show(R.string.sum_insufficient);
                    return;
                }

                // Entering 0 passes the balance check above and is rejected only here.
                if (Double.parseDouble(withdrawSum) <= 0) {
                    ToastUtils.show(R.string.sum_error);
                    return;
                }

                // The loading dialog is closed by the request's success or error callback.
                startLoadingDialog();
                withdrawDeposit();
                break;
            case R.id.et_account:
                //修改提现账号，1 为用户账号，其他为公司账号
                if (userInfoBean == null) {
                    break;
                }
                // Only type 1 edits the user account; 0 (nothing picked) and 2 to 4 all edit the
                // company account.
                if (assetsTypePos == 1) {
                    Map<String, String> stringMap = new HashMap<>();
                    stringMap.put("infoType", "u_zfb");
                    stringMap.put("account", userInfoBean.getU_zfb());
                    ActivityUtil.startActivityWithStringData(this, EditInfoActivity.class, stringMap);
                } else {
                    Map<String, String> stringMap = new HashMap<>();
                    stringMap.put("infoType", "u_zfb_in");
                    stringMap.put("account", userInfoBean.getU_zfb_in());
                    ActivityUtil.startActivityWithStringData(this, EditInfoActivity.class, stringMap);
                }
                break;
        }
    }

    /**
     * Sends the type code and trimmed sum; on success it clears the sum field and refetches user
     * info so the shown balances reflect the withdrawal.
     */
    private void withdrawDeposit() {
        new ServerRequest().userWithdrawDeposit(assetsTypePos, etCashSum.getText().toString().trim())
                .setListener(new ServerRequestListener<JsonBean>() {
                    @Override
                    protected void onSuccess(JsonBean result) {
                        super.onSuccess(result);
                        ToastUtils.show(R.string.withdraw_deposit_success);
                        etCashSum.setText("");
                        getUserInfo();
                        stopLoadingDialog();
                    }

                    @Override
                    protected void onError(int code, String message) {
                        super.onError(code, message);
                        stopLoadingDialog();
                        ToastUtils.show(message);
                    }
                });
    }


    /**
     * 显示弹框
     */
    private void showPopUpWindow() {
        // Without user info there are no balances to show, so the popup stays closed.
        if (userInfoBean == null) {
            return;
        }
        // The popup and its row callback are built once and reused; later openings only refresh
        // the marked row.
        if (null == assetsType) {
            assetsType = new PostListViewPopupWindow(this) {
                @Override
                public void getTextAndPosition(String text, int position) {
                    selectPosition = position;
                    tvAssetsType.setTextColor(getResources().getColor(R.color.app_theme_color));
                    tvAssetsType.setText(text);
                    switch (position) {
                        case 0:
                            // Row 0 is the user cash balance paid to the user account; if that
                            // account is empty, the user is sent to EditInfoActivity to set it.
                            assetsTypePos = 1;
                            can_withdraw_money = userInfoBean.getU_money();
                            tvCanWithdrawCash.setText(getString(R.string.user_cash) + can_withdraw_money + getString(R.string.rmb));
                            if (TextUtils.isEmpty(userInfoBean.getU_zfb())) {
                                ToastUtils.show(R.string.no_account);
                                etAccount.setHint(R.string.go_setting);
                                Map<String, String> stringMap = new HashMap<>();
                                stringMap.put("infoType", "u_zfb");
                                stringMap.put("account", userInfoBean.getU_zfb());
                                ActivityUtil.startActivityWithStringData(WithdrawDepositActivity.this, EditInfoActivity.class, stringMap);
                            } else {
                                etAccount.setText(userInfoBean.getU_zfb());
                            }
                            break;
                        // Rows 1 to 3 are company balances that all pay out to the company
                        // account, checked through isEmptyCompanyAccount.
                        case 1:
                            assetsTypePos = 2;
                            can_withdraw_money = userInfoBean.getU_money_in();
                            tvCanWithdrawCash.setText(getString(R.string.company_cash) + can_withdraw_money + getString(R.string.rmb));
                            isEmptyCompanyAccount(userInfoBean.getU_zfb_in());
                            break;
                        case 2:
                            assetsTypePos = 3;
                            can_withdraw_money = userInfoBean.getU_integral_in();
                            tvCanWithdrawCash.setText(getString(R.string.company_integral) + can_withdraw_money + getString(R.string.rmb));
                            isEmptyCompanyAccount(userInfoBean.getU_zfb_in());
                            break;
                        case 3:
                            assetsTypePos = 4;
                            can_withdraw_money = userInfoBean.getU_gold_in();
                            tvCanWithdrawCash.setText(getString(R.string.compant_voucher) + can_withdraw_money + getString(R.string.rmb));
                            isEmptyCompanyAccount(userInfoBean.getU_zfb_in());
                            break;
                    }
                }
            };
            assetsType.setData(assetsTypes);
        }
        assetsType.setSelectedPosition(selectPosition);
        assetsType.showPopupWindow();
        assetsType.showAsDropDown(llAssetsType);
    }

    /**
     * Shows the company account, or when it is empty prompts and opens EditInfoActivity; the map
     * keys tell that screen which field to edit.
     */
    private void isEmptyCompanyAccount(String u_zfb_in) {
        if (TextUtils.isEmpty(u_zfb_in)) {
            ToastUtils.show(R.string.no_company_account);
            etAccount.setHint(R.string.go_setting);
            Map<String, String> stringMap = new HashMap<>();
            stringMap.put("infoType", "u_zfb_in");
            stringMap.put("account", userInfoBean.getU_zfb_in());
            ActivityUtil.startActivityWithStringData(WithdrawDepositActivity.this, EditInfoActivity.class, stringMap);
        } else {
            etAccount.setText(u_zfb_in);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing here also picks up an account just set in EditInfoActivity.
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
                        userInfoBean = result.getData();
                        // The format string receives the four balances in the order getU_money,
                        // getU_money_in, getU_integral_in, getU_gold_in.
                        tvAccountBalance.setText(String.format(getString(R.string.account_balance), userInfoBean.getU_money(), userInfoBean.getU_money_in(), userInfoBean.getU_integral_in(), userInfoBean.getU_gold_in()));
                        // Re-reads the withdrawable amount for the already chosen type so the
                        // commit check does not use a stale value; at 0 nothing here changes.
                        switch (assetsTypePos) {
                            case 1:
                                can_withdraw_money = userInfoBean.getU_money();
                                tvCanWithdrawCash.setText(getString(R.string.user_cash) + userInfoBean.getU_money() + getString(R.string.rmb));
                                if (!TextUtils.isEmpty(userInfoBean.getU_zfb())) {
                                    etAccount.setText(userInfoBean.getU_zfb());
                                } else {
                                    // Only the hint changes, so any account text already in the
                                    // field stays.
                                    etAccount.setHint(R.string.go_setting);
                                }
                                break;
                            case 2:
                                can_withdraw_money = userInfoBean.getU_money_in();
                                tvCanWithdrawCash.setText(getString(R.string.company_cash) + userInfoBean.getU_money_in() + getString(R.string.rmb));
                                etAccount.setText(userInfoBean.getU_zfb_in());
                                if (!TextUtils.isEmpty(userInfoBean.getU_zfb_in())) {
                                    etAccount.setText(userInfoBean.getU_zfb_in());
                                } else {
                                    etAccount.setHint(R.string.go_setting);
                                }
                                break;
                            case 3:
                                can_withdraw_money = userInfoBean.getU_integral_in();
                                tvCanWithdrawCash.setText(getString(R.string.company_integral) + userInfoBean.getU_integral_in() + getString(R.string.rmb));
                                etAccount.setText(userInfoBean.getU_zfb_in());
                                if (!TextUtils.isEmpty(userInfoBean.getU_zfb_in())) {
                                    etAccount.setText(userInfoBean.getU_zfb_in());
                                } else {
                                    etAccount.setHint(R.string.go_setting);
                                }
                                break;
                            case 4:
                                can_withdraw_money = userInfoBean.getU_gold_in();
                                tvCanWithdrawCash.setText(getString(R.string.compant_voucher) + userInfoBean.getU_gold_in() + getString(R.string.rmb));
                                etAccount.setText(userInfoBean.getU_zfb_in());
                                if (!TextUtils.isEmpty(userInfoBean.getU_zfb_in())) {
                                    etAccount.setText(userInfoBean.getU_zfb_in());
                                } else {
                                    etAccount.setHint(R.string.go_setting);
                                }
                                break;
                        }

                    }

                    @Override
                    protected void onError(int code, String message) {
                        super.onError(code, message);
                        // On failure the previous userInfoBean and displayed values are kept.
                        stopLoadingDialog();
                        ToastUtils.show(message);
                    }
                });
    }
}
