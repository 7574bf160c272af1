/*
 * Shows the user's wallet: three company balances and four personal ones for cash, integral,
 * voucher and stock, all read from a UserInfoBean.DataBean. initData fills them from the object
 * passed in the intent. onResume refetches the data with the account stored in spUtils and redraws
 * every value. Tapping a balance opens CorporateAssetsActivity or UserAssetsActivity with the
 * asset type and current amount as string extras, and the put-cash link opens
 * WithdrawDepositActivity.
 */
package com.eb.delivery.ui.user.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eb.delivery.R;
import com.eb.delivery.base.BaseActivity;
import com.eb.delivery.base.BaseApplication;
import com.eb.delivery.bean.UserInfoBean;
import com.eb.delivery.request.ServerRequest;
import com.eb.delivery.request.ServerRequestListener;
import com.eb.delivery.ui.admin.CostDetailActivity;
import com.eb.delivery.utils.ActivityUtil;
import com.eb.delivery.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class WalletActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_custom)
    TextView tvCustom;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_co_cash)
    TextView tvCoCash;
    @BindView(R.id.layout_co_cash)
    LinearLayout layoutCoCash;
    @BindView(R.id.tv_co_integration)
    TextView tvCoIntegration;
    @BindView(R.id.layout_co_integration)
    LinearLayout layoutCoIntegration;
    @BindView(R.id.tv_co_voucher)
    TextView tvCoVoucher;
    @BindView(R.id.layout_co_voucher)
    LinearLayout layoutCoVoucher;
    @BindView(R.id.tv_put_cash)
    TextView tvPutCash;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tv_cash)
    TextView tvCash;
    @BindView(R.id.layout_cash)
    LinearLayout layoutCash;
    @BindView(R.id.tv_integration)
    TextView tvIntegration;
    @BindView(R.id.layout_integration)
    LinearLayout layoutIntegration;
    @BindView(R.id.tv_voucher)
    TextView tvVoucher;
    @BindView(R.id.layout_voucher)
    LinearLayout layoutVoucher;
    @BindView(R.id.tv_stock)
    TextView tvStock;
    @BindView(R.id.layout_stock)
    LinearLayout layoutStock;
    /**
     * The latest user data. Each successful refresh replaces it, and the click handler reads
     * amounts from it, so taps after a refresh pass the new values.
     */
    private UserInfoBean.DataBean userInfo;

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_wallet);
    }

    @Override
    protected void initData() {
        // The caller must pass a Bundle under entity that holds the DataBean under bundleObj, or
        // this line throws.
        userInfo = (UserInfoBean.DataBean) getIntent().getBundleExtra("entity").getSerializable("bundleObj");

        tvTitle.setText(R.string.wallet_title);
        tvCoCash.setText(userInfo.getU_money_in());
        tvCoIntegration.setText(userInfo.getU_integral_in());
        tvCoVoucher.setText(userInfo.getU_gold_in());
        tvCash.setText(userInfo.getU_money());
        tvIntegration.setText(userInfo.getU_integral());
        tvVoucher.setText(userInfo.getU_gold());
        // Stock is turned into text by string concatenation, while the other amounts are passed to
        // setText directly.
        tvStock.setText(userInfo.getU_stock()+"");
    }

    @OnClick({R.id.iv_back, R.id.layout_co_cash, R.id.layout_co_integration, R.id.layout_co_voucher, R.id.layout_cash, R.id.layout_integration, R.id.layout_voucher, R.id.layout_stock, R.id.tv_put_cash})
    public void onViewClicked(View view) {
        // Only the three company cases use this map with ifs set to s. The personal cases build
        // fresh maps without that key.
        Map<String, String> data = new HashMap<>();
        data.put("ifs", "s");
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.layout_cash:
                Map<String, String> cash = new HashMap<>();
                cash.put("assets_type", "cash");
                // assets_num is the amount held in userInfo at the moment of the tap, such as the
                // cash value from the last refresh.
                cash.put("assets_num", userInfo.getU_money());
                ActivityUtil.startActivityWithStringData(this, UserAssetsActivity.class, cash);
                break;
            case R.id.layout_co_cash:
                data.put("assets_type", "cash");
                data.put("assets_num", userInfo.getU_money_in());
                ActivityUtil.startActivityWithStringData(this, CorporateAssetsActivity.class, data);
                break;
            case R.id.layout_co_integration:
                data.put("assets_type", "integral");
                data.put("assets_num", userInfo.getU_integral_in());
                ActivityUtil.startActivityWithStringData(this, CorporateAssetsActivity.class, data);
                break;
            case R.id.layout_co_voucher:
                data.put("assets_type", "voucher");
                data.put("assets_num", userInfo.getU_gold_in());
                ActivityUtil.startActivityWithStringData(this, CorporateAssetsActivity.class, data);
                break;
            case R.id.layout_integration:
                Map<String, String> integral = new HashMap<>();
                integral.put("assets_type", "integral");
                integral.put("assets_num", userInfo.getU_integral());
                ActivityUtil.startActivityWithStringData(this, UserAssetsActivity.class, integral);
                break;
            case R.id.layout_stock:
                Map<String, String> stock = new HashMap<>();
                stock.put("assets_type", "stock");
                stock.put("assets_num", userInfo.getU_stock() +"");
                ActivityUtil.startActivityWithStringData(this, UserAssetsActivity.class, stock);
                break;
            case R.id.layout_voucher:
                Map<String, String> voucher = new HashMap<>();
                voucher.put("assets_type", "voucher");
                voucher.put("assets_num", userInfo.getU_gold());
                ActivityUtil.startActivityWithStringData(this, UserAssetsActivity.class, voucher);
                break;
            case R.id.tv_put_cash:
                ActivityUtil.startActivity(this, WithdrawDepositActivity.class);
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so amounts changed on an asset or withdrawal screen are shown on
        // return.
        getUserInfo();
    }

    //获取用户信息
    private void getUserInfo() {
        new ServerRequest()
                .getUserInfo(BaseApplication.spUtils.getString("user_account"))
                .setListener(new ServerRequestListener<UserInfoBean>() {
                    @Override
                    protected void onSuccess(UserInfoBean userInfoBean) {
                            super.onSuccess(userInfoBean);
                            // Replacing userInfo here also changes the amounts later click
                            // handlers send to the asset screens.
                            userInfo = userInfoBean.getData();
                            tvTitle.setText(R.string.wallet_title);
                            tvCoCash.setText(userInfo.getU_money_in());
                            tvCoIntegration.setText(userInfo.getU_integral_in());
                            tvCoVoucher.setText(userInfo.getU_gold_in());
                            tvCash.setText(userInfo.getU_money());
                            tvIntegration.setText(userInfo.getU_integral());
                            tvVoucher.setText(userInfo.getU_gold());
                            tvStock.setText(userInfo.getU_stock()+"");
                    }

                    @Override
                    protected void onError(int code, String message) {
                        super.onError(code, message);
                        // On failure userInfo and the values on screen stay as they were, and only
                        // a toast is shown.
                        ToastUtils.show(message);
                    }
                });
    }

}
