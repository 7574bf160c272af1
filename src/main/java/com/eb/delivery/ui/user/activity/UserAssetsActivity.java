/*
 * Shows one balance whose kind comes from the "assets_type" extra ("cash", "stock", "integral" or
 * "voucher") and whose amount comes from "assets_num". Each kind sets its own title, labels, hint
 * and button visibility. The pay, detail and withdraw buttons switch on the same string to open
 * PayAssetsActivity, CostDetailActivity or UserWithdrawDepositActivity with kind-specific extras.
 * The activity registers on the default EventBus in initData and unregisters in onDestroy. While
 * it is registered, a posted PayAssetsBean replaces the amount shown.
 */
package com.eb.delivery.ui.user.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eb.delivery.R;
import com.eb.delivery.base.BaseActivity;
import com.eb.delivery.bean.PayAssetsBean;
import com.eb.delivery.ui.admin.CostDetailActivity;
import com.eb.delivery.utils.ActivityUtil;
import com.eb.delivery.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc 用户资产
 */

public class UserAssetsActivity extends BaseActivity {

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
    @BindView(R.id.tv_assets_num)
    TextView tvAssetsNum;
    @BindView(R.id.bt_pay)
    Button btPay;
    @BindView(R.id.bt_detail)
    Button btDetail;
    @BindView(R.id.bt_withdraw_deposit)
    Button btWithdrawDeposit;
    @BindView(R.id.tv_integral_hint)
    TextView tvIntegralHint;
    /**
     * Read once in initData and never changed afterward. Every switch in this class branches on
     * it, and a string that matches none of the four kinds leaves the layout as it is and makes
     * the buttons do nothing.
     */
    private String assetsType;
    private String assetsNum;

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        this.setContentView(R.layout.activity_user_assets);
    }

    @Override
    protected void initData() {
        // This registration is paired with the unregister call in onDestroy, and it lets
        // onMessageEvent receive PayAssetsBean posts.
        EventBus.getDefault().register(this);
        assetsType = getIntent().getStringExtra("assets_type");
        assetsNum = getIntent().getStringExtra("assets_num");
        btDetail.setText(R.string.user_assets_detail);

        // Only "stock" and "voucher" hide the withdraw button. "integral" keeps it but relabels
        // it, and "cash" leaves it as the layout defines it. The hint line is shown for every kind
        // except "cash".
        switch (assetsType) {
            case "cash":
                tvTitle.setText(R.string.user_assets_cash);
                tvAssetsType.setText(R.string.user_assets_cash_usable);
                btPay.setText(R.string.user_assets_cash_pay);
                tvAssetsNum.setText(assetsNum);
                break;
            case "stock":
                tvTitle.setText(R.string.user_assets_stock);
                tvAssetsType.setText(R.string.user_assets_stock_pay);
                btPay.setText(R.string.user_assets_stock_usable);
                tvAssetsNum.setText(assetsNum);
                tvIntegralHint.setText(R.string.pay_assets_stock_hint);
                tvIntegralHint.setVisibility(View.VISIBLE);
                btWithdrawDeposit.setVisibility(View.GONE);
                break;
            case "integral":
                tvTitle.setText(R.string.user_assets_integral);
                tvAssetsType.setText(R.string.user_assets_integral_usable);
                btPay.setText(R.string.user_assets_integral_pay);
                btWithdrawDeposit.setText(R.string.user_assets_integral_mall);
                tvAssetsNum.setText(assetsNum);
                tvIntegralHint.setText(R.string.pay_assets_integral_hint);
                tvIntegralHint.setVisibility(View.VISIBLE);
                break;
            case "voucher":
                tvTitle.setText(R.string.user_assets_voucher);
                tvAssetsType.setText(R.string.user_assets_voucher_usable);
                btPay.setText(R.string.user_assets_voucher_pay);
                tvAssetsNum.setText(assetsNum);
                btWithdrawDeposit.setVisibility(View.GONE);
                // The voucher case reuses the integral hint text.
                tvIntegralHint.setText(R.string.pay_assets_integral_hint);
                tvIntegralHint.setVisibility(View.VISIBLE);
                break;
             default:
                 break;
        }
    }


    @OnClick({R.id.iv_back, R.id.bt_pay, R.id.bt_detail, R.id.bt_withdraw_deposit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_pay:
                goPay();
                break;
            case R.id.bt_detail:
                getDetail();
                break;
            case R.id.bt_withdraw_deposit:
                // For "integral" this button only shows a toast and starts nothing, so only
                // "cash", the other kind that keeps the button visible, reaches the withdraw
                // screen.
                if(assetsType.equals("integral")) {
                    ToastUtils.show("正在开发中。。。");
                    return;
                }
                ActivityUtil.startActivity(this, UserWithdrawDepositActivity.class);
                break;
        }
    }

    /**
     * For "cash", "integral" and "stock" the only extra passed to PayAssetsActivity is
     * assets_type. For "voucher" a toast is shown, and any other string does nothing.
     */
    private void goPay() {
        Map<String, String> params = new HashMap<>();
        switch (assetsType) {
            case "cash":
                params.put("assets_type", assetsType);
                ActivityUtil.startActivityWithStringData(this, PayAssetsActivity.class, params);
                break;
            case "integral":
                params.put("assets_type", assetsType);
                ActivityUtil.startActivityWithStringData(this, PayAssetsActivity.class, params);
                break;
            case "stock":
                params.put("assets_type", assetsType);
                ActivityUtil.startActivityWithStringData(this, PayAssetsActivity.class, params);
                break;
            case "voucher":
                ToastUtils.show(R.string.user_assets_voucher_error);
                break;
        }
    }

    /**
     * Maps the kind to a costType extra: cash is "1", integral "2", voucher "3" and stock "4". For
     * example, "stock" opens CostDetailActivity with ifs, costType "4" and the stock title. The
     * ifs entry is added before the switch, so every kind sends it.
     */
    private void getDetail() {
        Map<String, String> params = new HashMap<>();
        params.put("ifs", "");
        switch (assetsType) {
            case "cash":
                params.put("costType", "1");
                params.put("title", this.getString(R.string.user_assets_cash_title));
                ActivityUtil.startActivityWithStringData(this, CostDetailActivity.class, params);
                break;
            case "integral":
                params.put("costType", "2");
                params.put("title", this.getString(R.string.user_assets_integral_tile));
                ActivityUtil.startActivityWithStringData(this, CostDetailActivity.class, params);
                break;
            case "voucher":
                params.put("costType", "3");
                params.put("title", this.getString(R.string.user_assets_voucher_title));
                ActivityUtil.startActivityWithStringData(this, CostDetailActivity.class, params);
                break;
            case "stock":
                params.put("costType", "4");
                params.put("title", this.getString(R.string.user_assets_stock_title));
                ActivityUtil.startActivityWithStringData(this, CostDetailActivity.class, params);
                break;
            default:
                break;
        }
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, which the TextView update needs. A
     * null bean is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PayAssetsBean bean) {
        if (bean != null) {
            tvAssetsNum.setText(bean.getData());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
