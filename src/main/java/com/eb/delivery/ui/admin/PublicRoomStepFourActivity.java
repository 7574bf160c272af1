/*
 * Collects five amounts for a room being published (a price for the first two hours, a price after
 * two hours, a current price, a cleaning fee and a deposit). It prefills them from the
 * BaseApplication.spRoomUtils store and writes them back when Next is tapped. initData reads each
 * stored key into its field and EditText. onViewClicked either saves all five inputs and hands off
 * to PublicRoomStepFiveActivity, or finishes without saving. The five preference keys are the
 * shared state: initText reads the same keys that saveData writes, so renaming a key on one side
 * only breaks the prefill.
 */
package com.eb.delivery.ui.admin;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eb.delivery.R;
import com.eb.delivery.base.BaseActivity;
import com.eb.delivery.base.BaseApplication;
import com.eb.delivery.utils.ActivityUtil;

/**
 * 发布房屋详情-第四步
 */
public class PublicRoomStepFourActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_before_price)
    EditText etBeforePrice;
    @BindView(R.id.et_after_price)
    EditText etAfterPrice;
    @BindView(R.id.et_current_price)
    EditText etCurrentPrice;
    @BindView(R.id.et_clean_price)
    EditText etCleanPrice;
    @BindView(R.id.et_deposit_price)
    EditText etDepositPrice;
    @BindView(R.id.bt_public_room_next)
    Button btPublicRoomNext;
    /**
     * 前两小时的价格
     */
    private String beforePrice;
    /**
     * 两小时后的价格
     */
    private String afterPrice;
    /**
     * 目前的价格
     */
    private String currentPrice;
    /**
     * 保洁费
     */
    private String cleanPrice;
    /**
     * 押金
     */
    private String depositPrice;

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_public_room_step_four);
    }

    @Override
    protected void initData() {
        // The title is set before initText fills the inputs, and both need the bound views, which
        // are null until binding has run.
        tvTitle.setText(R.string.public_room_step_four);
        initText();
    }

    /**
     * For each key, a null or empty stored value leaves the EditText with its layout default text
     * and color. Any other value is shown in the theme color. Because saveData stores "0" for
     * blanks, a field left empty once reappears as "0" in the theme color on the next visit.
     */
    private void initText() {
        beforePrice = BaseApplication.spRoomUtils.getString("room_before_two_hours_price");
        if (!TextUtils.isEmpty(beforePrice)) {
            setColorAndText(etBeforePrice, beforePrice, R.color.app_theme_color);
        }

        afterPrice = BaseApplication.spRoomUtils.getString("room_after_two_hours_price");
        if (!TextUtils.isEmpty(afterPrice)) {
            setColorAndText(etAfterPrice, afterPrice, R.color.app_theme_color);
        }

        currentPrice = BaseApplication.spRoomUtils.getString("room_current_price");
        if (!TextUtils.isEmpty(currentPrice)) {
            setColorAndText(etCurrentPrice, currentPrice, R.color.app_theme_color);
        }

        cleanPrice = BaseApplication.spRoomUtils.getString("room_cleaning_costs");
        if (!TextUtils.isEmpty(cleanPrice)) {
            setColorAndText(etCleanPrice, cleanPrice, R.color.app_theme_color);
        }

        depositPrice = BaseApplication.spRoomUtils.getString("room_deposit");
        if (!TextUtils.isEmpty(depositPrice)) {
            setColorAndText(etDepositPrice, depositPrice, R.color.app_theme_color);
        }

    }

    /**
     * 设置颜色和文本
     */
    private void setColorAndText(TextView view, String text, int colorId) {
        // The color resource id is resolved to a color value first, because setTextColor would
        // treat a raw id as an ARGB value.
        view.setTextColor(getResources().getColor(colorId));
        view.setText(text);
    }

    @OnClick({R.id.iv_back, R.id.bt_public_room_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Saving comes first so the values are stored before the next screen is opened. No
            // validation is done, so whatever text the EditText accepts is stored.
            case R.id.bt_public_room_next:
                //下一步
                saveData();
                ActivityUtil.startActivity(PublicRoomStepFourActivity.this, PublicRoomStepFiveActivity.class);
                break;
            // Back closes this step without calling saveData, so edits made here are not stored.
            case R.id.iv_back:
                //返回
                finish();
                break;
        }
    }

    /**
     * Each input is written under the key initText reads, and an empty field is stored as "0"
     * instead of "". For example, a blank deposit and "50" for cleaning give room_deposit="0" and
     * room_cleaning_costs="50".
     */
    private void saveData() {
        if (TextUtils.isEmpty(etBeforePrice.getText().toString())) {
            BaseApplication.spRoomUtils.putString("room_before_two_hours_price", "0");
        } else {
            BaseApplication.spRoomUtils.putString("room_before_two_hours_price", etBeforePrice.getText().toString());
        }
        if (TextUtils.isEmpty(etAfterPrice.getText().toString())) {
            BaseApplication.spRoomUtils.putString("room_after_two_hours_price", "0");
        } else {
            BaseApplication.spRoomUtils.putString("room_after_two_hours_price", etAfterPrice.getText().toString());
        }
        if (TextUtils.isEmpty(etCurrentPrice.getText().toString())) {
            BaseApplication.spRoomUtils.putString("room_current_price", "0");
        } else {
            BaseApplication.spRoomUtils.putString("room_current_price", etCurrentPrice.getText().toString());
        }
        if (TextUtils.isEmpty(etCleanPrice.getText().toString())) {
            BaseApplication.spRoomUtils.putString("room_cleaning_costs", "0");
        } else {
            BaseApplication.spRoomUtils.putString("room_cleaning_costs", etCleanPrice.getText().toString());
        }
        if (TextUtils.isEmpty(etDepositPrice.getText().toString())) {
            BaseApplication.spRoomUtils.putString("room_deposit", "0");
        } else {
            BaseApplication.spRoomUtils.putString("room_deposit", etDepositPrice.getText().toString());
        }
    }


}
