/*
 * Shows an order's price, room and dates, and takes payment for it. initData fills the three text
 * views in one of two ways: straight from intent extras, or, when there is no price extra, from an
 * order-detail request keyed by the parsed order id. The pay button reads the checked radio
 * button. Password-based options open a numeric password dialog whose non-empty input goes to
 * payOrderOther. The two third-party options go to payOrderWxAndAli and then to checkPay. orderId
 * is set once in initData and is used by all four requests. Each paying path starts the loading
 * dialog and stops it in its last callback.
 */
package com.eb.delivery.ui.user.activity;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eb.delivery.R;
import com.eb.delivery.base.BaseActivity;
import com.eb.delivery.bean.CheckOrderState;
import com.eb.delivery.bean.JsonBean;
import com.eb.delivery.bean.OrderDetailBean;
import com.eb.delivery.request.ServerRequest;
import com.eb.delivery.request.ServerRequestListener;
import com.eb.delivery.utils.ToastUtils;
import com.eb.delivery.view.CustomEditDialog;

/**
 * 支付订单。extras（字符串）：orderId，下单后还有 price、roomType、startDate、endDate、dateSum。
 * 余额（btype 1）、积分（2）、代金券（3）凭支付密码支付；微信（payclass 1）、支付宝（2）由第三方支付，再查询是否已付。
 */
public class PayOrderActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_room_type)
    TextView tvRoomType;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.rg_pay_type)
    RadioGroup rgPayType;
    @BindView(R.id.bt_pay)
    Button btPay;

    /**
     * Read from the intent in initData; the payment and status requests send it unchanged as a
     * string.
     */
    private String orderId;

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pay_order);
    }

    @Override
    protected void initData() {
        tvTitle.setText(R.string.pay_order_title);
        orderId = getIntent().getStringExtra("orderId");
        // The presence of the price extra alone picks the source, so a caller that passes price
        // must also pass roomType, startDate, endDate and dateSum.
        if (getIntent().hasExtra("price")) {
            // Example: price "199" shows as ￥199; the extra is shown exactly as passed, with no
            // number formatting.
            tvPrice.setText(String.format("￥%s", getIntent().getStringExtra("price")));
            tvRoomType.setText(getIntent().getStringExtra("roomType"));
            // The start and end dates are joined by " ~ ", then two spaces and dateSum as passed;
            // a missing extra is concatenated as the text "null".
            tvDate.setText(getIntent().getStringExtra("startDate") + " ~ " + getIntent().getStringExtra("endDate")
                    + "  " + getIntent().getStringExtra("dateSum"));
        } else {
            // 从订单列表、详情进入时只带订单号，金额从订单详情取
            new ServerRequest().getOrderDetail(Integer.parseInt(orderId)).setListener(new ServerRequestListener<OrderDetailBean>() {
                // Reached only after Integer.parseInt succeeds on orderId, so this path needs a
                // numeric id. This listener sets the views only on success.
                @Override
                protected void onSuccess(OrderDetailBean bean) {
                    super.onSuccess(bean);
                    // Here the price comes from the advance-price field, and the date view shows
                    // only the night count followed by the a_night string, with no start or end
                    // dates.
                    tvPrice.setText(String.format("￥%s", bean.getData().getS_price_advance()));
                    tvRoomType.setText(bean.getData().getP_c_title());
                    tvDate.setText(bean.getData().getS_daysum() + getString(R.string.a_night));
                }
            });
        }
    }

    @OnClick({R.id.iv_back, R.id.bt_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_pay:
                // getCheckedRadioButtonId returns -1 when nothing is checked, which falls through
                // to the last branch and asks the user to choose.
                int checked = rgPayType.getCheckedRadioButtonId();
                if (checked == R.id.rb_wechat || checked == R.id.rb_alipay) {
                    payOrderWxAndAli(checked == R.id.rb_wechat ? 1 : 2);
                } else if (checked == R.id.rb_balance) {
                    // The string passed here becomes the type that payOrderOther sends; the dialog
                    // itself only collects the password.
                    showPasswordDialog("1");
                } else if (checked == R.id.rb_integral) {
                    showPasswordDialog("2");
                } else if (checked == R.id.rb_voucher) {
                    showPasswordDialog("3");
                } else {
                    ToastUtils.show(R.string.pay_order_select_type);
                }
                break;
        }
    }

    /**
     * The confirm listener captures type, so the dialog pays with the option that was checked when
     * it opened. Empty input only shows the prompt string as a toast and sends nothing.
     */
    private void showPasswordDialog(final String type) {
        final CustomEditDialog dialog = new CustomEditDialog(this);
        dialog.setTitle(getString(R.string.pay_order_password));
        dialog.setOnTrueListener(new CustomEditDialog.OnTrueListener() {
            @Override
            public void onClick(View view, String content) {
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.show(R.string.pay_order_password);
                } else {
                    payOrderOther(type, content);
                }
            }
        });
        // Sets numeric password input on the dialog's tv_content, giving a number keypad with
        // masked digits.
        dialog.show();
        ((EditText) dialog.findViewById(R.id.tv_content)).setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    }

    /**
     * Pays with a password-based option. The server's success response is final here, with no
     * status check, and on error the message from onError becomes the toast.
     */
    private void payOrderOther(String type, String password) {
        startLoadingDialog();
        new ServerRequest().payOrderOther(type, orderId, password).setListener(new ServerRequestListener<JsonBean>() {
            @Override
            protected void onSuccess(JsonBean bean) {
                super.onSuccess(bean);
                stopLoadingDialog();
                ToastUtils.show(R.string.pay_order_success);
                finish();
            }

            @Override
            protected void onError(int code, String msg) {
                super.onError(code, msg);
                stopLoadingDialog();
                ToastUtils.show(msg);
            }
        });
    }

    /**
     * Sends the third-party request and then calls checkPay on success and on error alike, so the
     * loading dialog started here is stopped only in checkPay's callbacks.
     */
    private void payOrderWxAndAli(int payClass) {
        startLoadingDialog();
        new ServerRequest().payOrderWxAndAli(orderId, payClass).setListener(new ServerRequestListener<JsonBean>() {
            @Override
            protected void onSuccess(JsonBean bean) {
                super.onSuccess(bean);
                checkPay();
            }

            @Override
            protected void onError(int code, String msg) {
                super.onError(code, msg);
                checkPay();
            }
        });
    }

    /**
     * 第三方支付之后以服务端的支付状态为准
     */
    private void checkPay() {
        // Any successful response closes the screen with the success toast, without reading the
        // bean's fields. An error shows the server's message and leaves the screen open for
        // another try.
        new ServerRequest().checkPay(orderId).setListener(new ServerRequestListener<CheckOrderState>() {
            @Override
            protected void onSuccess(CheckOrderState bean) {
                super.onSuccess(bean);
                stopLoadingDialog();
                ToastUtils.show(R.string.pay_order_success);
                finish();
            }

            @Override
            protected void onError(int code, String msg) {
                super.onError(code, msg);
                stopLoadingDialog();
                ToastUtils.show(msg);
            }
        });
    }
}
