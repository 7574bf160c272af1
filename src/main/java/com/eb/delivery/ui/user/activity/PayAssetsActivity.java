/*
 * Runs one purchase form whose title, price text and server call depend on the assets_type extra.
 * The amount field and the chosen payment method feed showPrice whenever either changes. The pay
 * button checks the same amount text, picks one of four ServerRequest calls and waits behind a
 * loading dialog. getUserInfo fills in the current balance once at start.
 */
package com.eb.delivery.ui.user.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.eb.delivery.bean.PayAssetsBean;
import com.eb.delivery.bean.UserInfoBean;
import com.eb.delivery.request.ServerRequest;
import com.eb.delivery.request.ServerRequestListener;
import com.eb.delivery.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 充值现金、购买积分或股份（assets_type 为 cash、integral、stock）。股份可用积分兑换，其余经支付宝或微信支付；
 * 成功后把新的余额以 PayAssetsBean 发到 EventBus，资产页据此刷新
 */
public class PayAssetsActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_custom)
    TextView tvCustom;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tv_assets_num)
    TextView tvAssetsNum;
    @BindView(R.id.et_assets_num)
    EditText etAssetsNum;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.iv_ali_pay)
    ImageView ivAliPay;
    @BindView(R.id.ll_ali_pay)
    LinearLayout llAliPay;
    @BindView(R.id.iv_wechat_pay)
    ImageView ivWechatPay;
    @BindView(R.id.ll_wechat_pay)
    LinearLayout llWechatPay;
    @BindView(R.id.iv_cash_pay)
    ImageView ivCashPay;
    @BindView(R.id.ll_cash_pay)
    LinearLayout llCashPay;
    @BindView(R.id.iv_integral_pay)
    ImageView ivIntegralPay;
    @BindView(R.id.ll_integral_pay)
    LinearLayout llIntegralPay;
    @BindView(R.id.iv_voucher_pay)
    ImageView ivVoucherPay;
    @BindView(R.id.ll_voucher_pay)
    LinearLayout llVoucherPay;
    @BindView(R.id.bt_pay)
    Button btPay;
    @BindView(R.id.tv_integral_num)
    TextView tvIntegralNum;
    @BindView(R.id.ll_other)
    LinearLayout llOther;
    @BindView(R.id.ll_pay_type)
    LinearLayout llPayType;
    @BindView(R.id.tv_stock_hint)
    TextView tvStockHint;

    //每股的积分（或元），与服务端一致
    private static final int STOCK_PRICE = 100;

    /**
     * Read once from the intent in initData before anything uses it; pay handles "cash" and
     * "integral" by name and sends every other value down the stock path.
     */
    private String assetsType;
    /**
     * 支付方式：1 支付宝，2 微信；0 未选，股份时为积分兑换
     */
    private int payClass;

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pay_assets);
    }

    @Override
    protected void initData() {
        assetsType = getIntent().getStringExtra("assets_type");
        // A value that matches no case leaves the title unchanged and keeps the stock-only views
        // hidden.
        switch (assetsType) {
            case "cash":
                tvTitle.setText(R.string.top_up_cash);
                break;
            case "integral":
                tvTitle.setText(R.string.user_assets_integral_pay);
                break;
            case "stock":
                tvTitle.setText(R.string.user_assets_stock_usable);
                tvStockHint.setVisibility(View.VISIBLE);
                llOther.setVisibility(View.VISIBLE);
                break;
        }
        // Starting at 0 lights the integral icon and clears the price while the field is still
        // empty; it must follow the assetsType assignment because showPrice reads it.
        selectPayClass(0);
        // Recomputes the price after every edit, so the price text always follows the field.
        etAssetsNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showPrice();
            }
        });
        getUserInfo();
    }

    @OnClick({R.id.iv_back, R.id.ll_ali_pay, R.id.ll_wechat_pay, R.id.bt_pay})
    public void onViewClicked(View view) {
        // Only the four ids in @OnClick reach here; the integral, cash and voucher rows have no
        // handler, so payClass goes back to 0 only when the selected Alipay or WeChat row is
        // tapped again.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_ali_pay:
                // Tapping the chosen method again clears it. For example, a tap on the Alipay row
                // turns payClass 1 into 0 and payClass 2 into 1.
                selectPayClass(payClass == 1 ? 0 : 1);
                break;
            case R.id.ll_wechat_pay:
                selectPayClass(payClass == 2 ? 0 : 2);
                break;
            case R.id.bt_pay:
                pay();
                break;
        }
    }

    private void selectPayClass(int payClass) {
        // The field is stored first so showPrice, called last, already sees the new method; for 0,
        // 1 or 2 exactly one of the three icons ends up selected.
        this.payClass = payClass;
        ivAliPay.setSelected(payClass == 1);
        ivWechatPay.setSelected(payClass == 2);
        ivIntegralPay.setSelected(payClass == 0);
        showPrice();
    }

    /**
     * 应付：现金和积分按 1 元 1 个，股份每股 STOCK_PRICE 积分（或元）
     */
    private void showPrice() {
        String num = etAssetsNum.getText().toString().trim();
        // Accepts one to six ASCII digits only, so "", "1.5", "-3" and "1234567" all clear the
        // price; six digits at most keeps the stock total small (999999 × 100 = 99999900).
        if (!num.matches("\\d{1,6}")) {
            tvPrice.setText("");
            return;
        }
        long sum = Long.parseLong(num);
        if (assetsType.equals("stock")) {
            // For example, "12" for stock shows 1200 followed by "积分" when payClass is 0, or by
            // the rmb string when Alipay or WeChat is chosen.
            tvPrice.setText(getString(R.string.pay_assets_price, sum * STOCK_PRICE + (payClass == 0 ? "积分" : getString(R.string.rmb))));
        } else {
            // Cash and integral cost one yuan each, so "12" shows 12 plus the rmb string, whatever
            // the method.
            tvPrice.setText(getString(R.string.pay_assets_price, sum + getString(R.string.rmb)));
        }
    }

    private void pay() {
        String num = etAssetsNum.getText().toString().trim();
        // Uses the same digit rule as showPrice plus a positive check, so "0" and "000" are
        // rejected while "007" passes and is sent as the raw text "007".
        if (!num.matches("\\d{1,6}") || Long.parseLong(num) <= 0) {
            ToastUtils.show(R.string.pay_assets_input);
            return;
        }
        // Only the stock path accepts payClass 0, where it means paying with integral; cash and
        // integral need Alipay or WeChat.
        if (payClass == 0 && !assetsType.equals("stock")) {
            ToastUtils.show(R.string.pay_assets_type);
            return;
        }
        ServerRequest request = new ServerRequest();
        switch (assetsType) {
            case "cash":
                request.payCash(payClass, num);
                break;
            case "integral":
                request.payIntegral(payClass, num);
                break;
            default:
                // A stock purchase with no online method chosen is exchanged for integral; with
                // method 1 or 2 it goes through payStock.
                if (payClass == 0) {
                    request.integralPayStock(num);
                } else {
                    request.payStock(payClass, num);
                }
                break;
        }
        // The dialog opens before the listener is attached, and both callbacks close it, so
        // success and failure each leave the screen usable.
        startLoadingDialog();
        request.setListener(new ServerRequestListener<PayAssetsBean>() {
            @Override
            protected void onSuccess(PayAssetsBean bean) {
                super.onSuccess(bean);
                stopLoadingDialog();
                ToastUtils.show(bean.getDesc());
                // Posted before finish, so any subscriber gets the new balance while this screen
                // is still closing.
                EventBus.getDefault().post(bean);
                finish();
            }

            @Override
            protected void onError(int code, String message) {
                super.onError(code, message);
                stopLoadingDialog();
                // On error the activity stays open with the amount and method unchanged, so the
                // user can try again.
                ToastUtils.show(message);
            }
        });
    }

    /**
     * 当前余额；股份另显示可用积分
     */
    private void getUserInfo() {
        // The account name comes from BaseApplication.spUtils under "user_account"; the balance is
        // fetched once and not refreshed after a failed payment.
        new ServerRequest().getUserInfo(BaseApplication.spUtils.getString("user_account"))
                .setListener(new ServerRequestListener<UserInfoBean>() {
                    @Override
                    protected void onSuccess(UserInfoBean bean) {
                        super.onSuccess(bean);
                        UserInfoBean.DataBean user = bean.getData();
                        // Types other than these three match no case and leave the balance text
                        // unchanged.
                        switch (assetsType) {
                            case "cash":
                                tvAssetsNum.setText(getString(R.string.pay_assets_cash_now, user.getU_money()));
                                break;
                            case "integral":
                                tvAssetsNum.setText(getString(R.string.pay_assets_integral_now, user.getU_integral()));
                                break;
                            case "stock":
                                tvAssetsNum.setText(getString(R.string.pay_assets_stock_now, user.getU_stock()));
                                // STOCK_PRICE goes into the hint as well, so the rate shown to the
                                // user and the price calculation come from one constant.
                                tvIntegralNum.setText(getString(R.string.pay_assets_integral_num, user.getU_integral(), STOCK_PRICE));
                                break;
                        }
                    }

                    @Override
                    protected void onError(int code, String message) {
                        super.onError(code, message);
                        ToastUtils.show(message);
                    }
                });
    }
}
