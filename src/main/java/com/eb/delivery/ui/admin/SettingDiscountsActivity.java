/*
 * Edits a hotel's two discount rules and saves them to the server. The hotel bean comes in as a
 * serialized extra. When the screen opens, its stored sale strings are split into the four inputs;
 * on save, the inputs are joined back into "first, second" strings. All four fields must be
 * filled. After a successful save, the new strings are posted on EventBus as a MessageEvent and
 * the screen closes.
 */
package com.eb.delivery.ui.admin;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eb.delivery.R;
import com.eb.delivery.base.BaseActivity;
import com.eb.delivery.bean.AdminHotelListBean;
import com.eb.delivery.bean.JsonBean;
import com.eb.delivery.request.ServerRequest;
import com.eb.delivery.request.ServerRequestListener;
import com.eb.delivery.ui.MessageEvent;
import com.eb.delivery.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 优惠设置：连住N天打D折（h_sale1 = "N, D"），满T减R（h_sale2 = "T, R"）
 */
public class SettingDiscountsActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_custom)
    TextView tvCustom;
    @BindView(R.id.et_days)
    EditText etDays;
    @BindView(R.id.et_discount)
    EditText etDiscount;
    @BindView(R.id.et_full)
    EditText etFull;
    @BindView(R.id.et_reduce)
    EditText etReduce;

    private AdminHotelListBean.DataBean.ListBean bean;

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_setting_discounts);
    }

    @Override
    protected void initData() {
        tvTitle.setText(R.string.setting_discounts);
        tvCustom.setText(R.string.view_save);
        bean = (AdminHotelListBean.DataBean.ListBean) getIntent().getBundleExtra("entity").getSerializable("bundleObj");
        // Both rules share the "a, b" layout, so one helper fills each pair of inputs.
        fill(bean.getH_sale1(), etDays, etDiscount);
        fill(bean.getH_sale2(), etFull, etReduce);
    }

    /**
     * 已有的优惠 "a, b" 拆开填入两个输入框
     */
    private void fill(String sale, EditText first, EditText second) {
        // A null or empty string, or one without a comma, leaves the two inputs blank. Example:
        // "3, 8.5" splits into "3" and " 8.5", and trimming gives "8.5".
        if (!TextUtils.isEmpty(sale) && sale.contains(",")) {
            String[] parts = sale.split(",");
            first.setText(parts[0].trim());
            second.setText(parts[1].trim());
        }
    }

    /**
     * Whitespace-only input counts as empty.
     */
    private boolean isEmpty(EditText editText) {
        return TextUtils.isEmpty(editText.getText().toString().trim());
    }

    @OnClick({R.id.iv_back, R.id.tv_custom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_custom:
                // The stay rule is checked first, so when both pairs are incomplete only its
                // message appears.
                if (isEmpty(etDays) || isEmpty(etDiscount)) {
                    ToastUtils.show(R.string.setting_discounts_stay_input);
                    return;
                }
                if (isEmpty(etFull) || isEmpty(etReduce)) {
                    ToastUtils.show(R.string.setting_discounts_full_reduce_input);
                    return;
                }
                // Joined with a comma and a space, the same shape fill parses back; days 3 and
                // discount 8.5 give "3, 8.5".
                final String sale1 = etDays.getText().toString().trim() + ", " + etDiscount.getText().toString().trim();
                final String sale2 = etFull.getText().toString().trim() + ", " + etReduce.getText().toString().trim();
                // The loading dialog stays up until one of the two callbacks stops it.
                startLoadingDialog();
                new ServerRequest().setHotelDiscount(bean.getRoomid(), sale1, sale2).setListener(new ServerRequestListener() {
                    @Override
                    protected void onSuccess(JsonBean jsonBean) {
                        super.onSuccess(jsonBean);
                        stopLoadingDialog();
                        ToastUtils.show(R.string.set_price_success);
                        // 通知酒店设置页面更新优惠
                        MessageEvent event = new MessageEvent(0);
                        event.setH_sale1(sale1);
                        event.setH_sale2(sale2);
                        EventBus.getDefault().post(event);
                        // The screen closes only on success, so after an error the user still has
                        // the input to retry.
                        finish();
                    }

                    @Override
                    protected void onError(int code, String errorMsg) {
                        super.onError(code, errorMsg);
                        stopLoadingDialog();
                        // The server's error text is shown as is.
                        ToastUtils.show(errorMsg);
                    }
                });
                break;
        }
    }
}
