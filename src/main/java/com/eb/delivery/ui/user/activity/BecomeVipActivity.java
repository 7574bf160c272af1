/*
 * Lets the user pick a payment method and asks the server for the membership payment. payClass is
 * 0 until a method row is tapped, then 1 for Alipay or 2 for WeChat, and pay refuses to run while
 * it is still 0. After each click the two check icons are re-synced from payClass.
 */
package com.eb.delivery.ui.user.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eb.delivery.R;
import com.eb.delivery.base.BaseActivity;
import com.eb.delivery.bean.JsonBean;
import com.eb.delivery.request.ServerRequest;
import com.eb.delivery.request.ServerRequestListener;
import com.eb.delivery.utils.ToastUtils;

/**
 * 成为会员：选支付宝（1）或微信（2）支付会员费
 */
public class BecomeVipActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_ali_pay)
    ImageView ivAliPay;
    @BindView(R.id.iv_wechat_pay)
    ImageView ivWechatPay;

    /**
     * 0 means no method chosen yet; it is never reset once a row is tapped.
     */
    private int payClass;

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_become_vip);
    }

    @Override
    protected void initData() {
        tvTitle.setText(R.string.vip_become);
    }

    @OnClick({R.id.iv_back, R.id.ll_ali_pay, R.id.ll_wechat_pay, R.id.bt_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_ali_pay:
                payClass = 1;
                break;
            case R.id.ll_wechat_pay:
                payClass = 2;
                break;
            case R.id.bt_pay:
                // Without a chosen method the request is not sent and the user is prompted to pick
                // one.
                if (payClass == 0) {
                    ToastUtils.show(R.string.pay_assets_type);
                    return;
                }
                startLoadingDialog();
                // payClass is the only argument; on success the server's desc text is shown and
                // the screen closes.
                new ServerRequest().payOrderWxAndAli(payClass).setListener(new ServerRequestListener<JsonBean>() {
                    @Override
                    protected void onSuccess(JsonBean bean) {
                        super.onSuccess(bean);
                        stopLoadingDialog();
                        ToastUtils.show(bean.getDesc());
                        finish();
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
        // Runs after every case that breaks, including back and pay, so the icons always match
        // payClass; the early return for a missing method skips it, and payClass has not changed
        // in that case.
        ivAliPay.setSelected(payClass == 1);
        ivWechatPay.setSelected(payClass == 2);
    }
}
