/*
 * Third screen of a multi-step hotel edit flow: it reads an EditHotelBean.DataBean from the
 * launching Intent, fills the name, price, number, accredit-number and description fields from it,
 * and shows a live "length/limit" counter beside four of them. On save or continue, saveData
 * copies the field text back into that same bean. The bean is then either sent with
 * ServerRequest.editHotel or handed to EditHotelStepFourActivity. A successful save asks
 * ActivityManager to destroy the step one and step two activities by class name and finishes this
 * one. When the bean's H_suoxing is 3, the number and accredit rows are hidden and their values
 * are blanked on save.
 */
package com.eb.delivery.ui.admin;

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
import com.eb.delivery.base.ActivityManager;
import com.eb.delivery.base.BaseActivity;
import com.eb.delivery.bean.EditHotelBean;
import com.eb.delivery.bean.JsonBean;
import com.eb.delivery.request.ServerRequest;
import com.eb.delivery.request.ServerRequestListener;
import com.eb.delivery.utils.ActivityUtil;
import com.eb.delivery.utils.LogUtils;
import com.eb.delivery.utils.ToastUtils;

/**
 * The view fields are assigned directly by EditHotelStepThreeActivity_ViewBinding, so they must
 * stay non-private and keep their names and ids.
 */
public class EditHotelStepThreeActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_custom)
    TextView tvCustom;
    @BindView(R.id.bt_public_hotel_step_one)
    Button btPublicHotelStepOne;
    @BindView(R.id.et_hotel_name)
    EditText etHotelName;
    @BindView(R.id.tv_hotel_name_num)
    TextView tvHotelNameNum;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.et_hotel_num)
    EditText etHotelNum;
    @BindView(R.id.tv_hotel_num)
    TextView tvHotelNum;
    @BindView(R.id.et_accredit_num)
    EditText etAccreditNum;
    @BindView(R.id.tv_accredit_num)
    TextView tvAccreditNum;
    @BindView(R.id.et_description)
    EditText etDescription;
    @BindView(R.id.tv_description_num)
    TextView tvDescriptionNum;
    @BindView(R.id.ll_hotel_number)
    LinearLayout llHotelNumber;
    @BindView(R.id.view_hotel_num)
    View viewHotelNum;
    @BindView(R.id.ll_accredit)
    LinearLayout llAccredit;
    @BindView(R.id.view_accredit_num)
    View viewAccreditNum;

    /**
     * The bean being edited, shared by initText, saveData and both click paths; it is changed in
     * place so the server request and the next step both see this screen's edits.
     */
    private EditHotelBean.DataBean editHotelBean;
    /**
     * Cached field texts: initText seeds them from the bean and saveData refreshes them from the
     * inputs before each write-back.
     */
    private String hotelName, hotelPrice, hotelNum, hotelAccreditNum, hotelDescription;


    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_public_hotel_step_three);
    }

    @Override
    protected void initData() {
        tvTitle.setText(R.string.public_hotel_step_three);
        tvCustom.setTextColor(getResources().getColor(R.color.app_theme_color));
        tvCustom.setText(R.string.edit_room_save);
        etHotelName.addTextChangedListener(new CustomTextWatcher(etHotelName));
        etHotelNum.addTextChangedListener(new CustomTextWatcher(etHotelNum));
        etAccreditNum.addTextChangedListener(new CustomTextWatcher(etAccreditNum));
        etDescription.addTextChangedListener(new CustomTextWatcher(etDescription));

        // Requires the launching Intent to carry a Bundle under "entity" holding the DataBean
        // under "bundleObj"; the cast assumes exactly that type.
        Bundle extras = getIntent().getBundleExtra("entity");
        editHotelBean = (EditHotelBean.DataBean) extras.getSerializable("bundleObj");
        // When H_suoxing is 3, the hotel-number and accredit rows, their inputs, counters and
        // divider views are all hidden; saveData blanks the matching bean fields in the same case.
        if (editHotelBean.getH_suoxing() == 3) {
            llHotelNumber.setVisibility(View.GONE);
            etHotelNum.setVisibility(View.GONE);
            tvHotelNum.setVisibility(View.GONE);
            viewHotelNum.setVisibility(View.GONE);
            llAccredit.setVisibility(View.GONE);
            etAccreditNum.setVisibility(View.GONE);
            tvAccreditNum.setVisibility(View.GONE);
            viewAccreditNum.setVisibility(View.GONE);
        }
        initText();
    }


    /**
     * Copies each bean value into its field and sets the counter text and colour; a null or empty
     * value leaves both the field and its counter as they were.
     */
    private void initText() {
        hotelName = editHotelBean.getH_title();
        if (!TextUtils.isEmpty(hotelName)) {
            int length = hotelName.length();
            // Example: a 23-character name yields "23/20" in the theme colour, while 20 characters
            // or fewer keep the normal text colour.
            String str = length + "/20";
            if (length <= 20) {
                setColorAndText(tvHotelNameNum, str, R.color.app_theme_text_color);
            } else {
                setColorAndText(tvHotelNameNum, str, R.color.app_theme_color);
            }
            etHotelName.setText(hotelName);
        }

        hotelPrice = editHotelBean.getH_price_day();
        if (!TextUtils.isEmpty(hotelPrice)) {
            // The price has no counter; its own input is given the theme colour and the stored
            // price.
            setColorAndText(etPrice, hotelPrice, R.color.app_theme_color);
        }

        hotelNum = editHotelBean.getH_number();
        if (!TextUtils.isEmpty(hotelNum)) {
            int length = hotelNum.length();
            String str = length + "/5";
            if (length <= 5) {
                setColorAndText(tvHotelNum, str, R.color.app_theme_text_color);
            } else {
                setColorAndText(tvHotelNum, str, R.color.app_theme_text_color);
            }
            etHotelNum.setText(hotelNum);
        }

        hotelAccreditNum = editHotelBean.getH_spe();
        if (!TextUtils.isEmpty(hotelAccreditNum)) {
            int length = hotelAccreditNum.length();
            String str = length + "/8";
            if (length <= 8) {
                setColorAndText(tvAccreditNum, str, R.color.app_theme_text_color);
            } else {
                setColorAndText(tvAccreditNum, str, R.color.app_theme_color);
            }
            etAccreditNum.setText(hotelAccreditNum);
        }

        hotelDescription = editHotelBean.getH_des();
        if (!TextUtils.isEmpty(hotelDescription)) {
            int length = hotelDescription.length();
            String str = length + "/100";
            if (length <= 100) {
                setColorAndText(tvDescriptionNum, str, R.color.app_theme_text_color);
            } else {
                setColorAndText(tvDescriptionNum, str, R.color.app_theme_color);
            }
            etDescription.setText(hotelDescription);
        }
    }

    /**
     * Back only finishes; the custom title action saves to the server; the button forwards the
     * edited bean to step four without any server call.
     */
    @OnClick({R.id.iv_back, R.id.tv_custom, R.id.bt_public_hotel_step_one})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_custom:
                // The loading dialog is shown before the request and stopped in both callbacks, so
                // each outcome must keep its stopLoadingDialog call.
                startLoadingDialog();
                // saveData runs first so the request carries the current field contents rather
                // than the values loaded at start.
                saveData();
                new ServerRequest().editHotel(editHotelBean).setListener(new ServerRequestListener() {
                    @Override
                    protected void onSuccess(JsonBean jsonBeans) {
                        super.onSuccess(jsonBeans);
                        stopLoadingDialog();
                        // Only on success are the earlier step activities destroyed and this one
                        // finished; on error a toast shows the message and the user stays here
                        // with the edits intact.
                        ActivityManager.destoryActivity(EditHotelStepTwoActivity.class.getName());
                        ActivityManager.destoryActivity(EditHotelStepOneActivity.class.getName());
                        finish();
                    }

                    @Override
                    protected void onError(int errorCode, String msg) {
                        super.onError(errorCode, msg);
                        ToastUtils.show(msg);
                        stopLoadingDialog();
                    }
                });
                break;
            case R.id.bt_public_hotel_step_one:
                // Step four receives the same bean, now holding this screen's edits.
                saveData();
                ActivityUtil.startActivityForObj(this, EditHotelStepFourActivity.class, editHotelBean);
                LogUtils.e(editHotelBean.toString());
                break;
        }
    }

    /**
     * Writes each field's current text into the bean; name, price and description are copied even
     * when empty.
     */
    private void saveData() {
        hotelName = etHotelName.getText().toString();
        editHotelBean.setH_title(hotelName);
        hotelPrice = etPrice.getText().toString();
        editHotelBean.setH_price_day(hotelPrice);
        // The hidden inputs are not read when H_suoxing is 3; their bean fields are set to empty
        // strings instead, so earlier values are not sent on.
        if (editHotelBean.getH_suoxing() != 3) {
            hotelNum = etHotelNum.getText().toString();
            editHotelBean.setH_number(hotelNum);
            hotelAccreditNum = etAccreditNum.getText().toString();
            editHotelBean.setH_spe(hotelAccreditNum);
        } else {
            editHotelBean.setH_number("");
            editHotelBean.setH_spe("");
        }

        hotelDescription = etDescription.getText().toString();
        editHotelBean.setH_des(hotelDescription);
    }

    /**
     * One watcher class serves all four counted fields, picking the counter and limit by comparing
     * the watched EditText by reference with the bound fields.
     */
    private class CustomTextWatcher implements TextWatcher {
        private EditText mEditText;

        CustomTextWatcher(EditText e) {
            mEditText = e;
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        /**
         * Limits are 20 for name, 5 for number, 8 for accredit number and 100 for description; the
         * counter only reports, and nothing is truncated. Going over a limit switches to the theme
         * colour, e.g. a sixth character in the number field shows "6/5" in the theme colour.
         */
        public void afterTextChanged(Editable s) {
            String str;
            int length = s.length();
            if (mEditText == etHotelName) {
                str = length + "/20";
                if (length <= 20) {
                    setColorAndText(tvHotelNameNum, str, R.color.app_theme_text_color);
                } else {
                    setColorAndText(tvHotelNameNum, str, R.color.app_theme_color);
                }
            } else if (mEditText == etHotelNum) {
                str = length + "/5";
                if (length <= 5) {
                    setColorAndText(tvHotelNum, str, R.color.app_theme_text_color);
                } else {
                    setColorAndText(tvHotelNum, str, R.color.app_theme_color);
                }
            } else if (mEditText == etAccreditNum) {
                str = length + "/8";
                if (length <= 8) {
                    setColorAndText(tvAccreditNum, str, R.color.app_theme_text_color);
                } else {
                    setColorAndText(tvAccreditNum, str, R.color.app_theme_color);
                }
            } else if (mEditText == etDescription) {
                str = length + "/100";
                if (length <= 100) {
                    setColorAndText(tvDescriptionNum, str, R.color.app_theme_text_color);
                } else {
                    setColorAndText(tvDescriptionNum, str, R.color.app_theme_color);
                }
            }
        }
    }

    /**
     * Resolves the colour resource on every call before setting the text; used for the counter
     * labels and the price input.
     */
    private void setColorAndText(TextView textview, String s, int colorId) {
        textview.setTextColor(getResources().getColor(colorId));
        textview.setText(s);
    }
}
