/*
 * Collects the third step of a hotel listing: the name, price, hotel number, accredit number and
 * description, all kept in BaseApplication.spHotelUtils. initData hides the number and accredit
 * rows when the stored door-lock type id is 2. It then refills the fields from storage and
 * attaches one watcher per counted field, which keeps a "length/limit" label up to date. The step
 * button writes the fields back to storage and opens PublicHotelStepFourActivity, and two rows
 * pass a fixed number to UnclassifiedUtils.callPhone.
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
import com.eb.delivery.base.BaseActivity;
import com.eb.delivery.base.BaseApplication;
import com.eb.delivery.utils.ActivityUtil;
import com.eb.delivery.utils.UnclassifiedUtils;

public class PublicHotelStepThreeActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_custom)
    TextView tvCustom;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_hotel_name)
    EditText etHotelName;
    @BindView(R.id.tv_hotel_name_num)
    TextView tvHotelNameNum;
    @BindView(R.id.ll_hotel_number)
    LinearLayout llHotelNumber;
    @BindView(R.id.et_hotel_num)
    EditText etHotelNum;
    @BindView(R.id.tv_hotel_num)
    TextView tvHotelNum;
    @BindView(R.id.view_hotel_num)
    View viewHotelNum;
    @BindView(R.id.bt_public_hotel_step_one)
    Button btPublicHotelStepOne;
    @BindView(R.id.ll_accredit)
    LinearLayout llAccredit;
    @BindView(R.id.et_accredit_num)
    EditText etAccreditNum;
    @BindView(R.id.tv_accredit_num)
    TextView tvAccreditNum;
    @BindView(R.id.view_accredit_num)
    View viewAccreditNum;
    @BindView(R.id.et_description)
    EditText etDescription;
    @BindView(R.id.tv_description_num)
    TextView tvDescriptionNum;
    @BindView(R.id.et_price)
    EditText etPrice;
    /**
     * These copies of the stored or typed values are refreshed by initText and saveData; nothing
     * else reads them.
     */
    private String hotelDescription;
    private String hotelAccreditNum;
    private String hotelNum;
    private String hotelPrice;
    private String hotelName;

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_public_hotel_step_three);
    }

    @Override
    protected void initData() {
        tvTitle.setText(R.string.public_hotel_step_three);
        // The same check in saveData decides whether the hidden number and accredit fields get
        // saved, so the two checks must stay matched.
        if (BaseApplication.spHotelUtils.getInt("hotel_door_lock_type_id") == 2) {
            llHotelNumber.setVisibility(View.GONE);
            etHotelNum.setVisibility(View.GONE);
            tvHotelNum.setVisibility(View.GONE);
            viewHotelNum.setVisibility(View.GONE);
            llAccredit.setVisibility(View.GONE);
            etAccreditNum.setVisibility(View.GONE);
            tvAccreditNum.setVisibility(View.GONE);
            viewAccreditNum.setVisibility(View.GONE);
        }

        // Restores the text before the watchers are attached, so initText fills each counter
        // itself with the same limits the watcher uses.
        initText();
        etHotelName.addTextChangedListener(new CustomTextWatcher(etHotelName));
        etHotelNum.addTextChangedListener(new CustomTextWatcher(etHotelNum));
        etAccreditNum.addTextChangedListener(new CustomTextWatcher(etAccreditNum));
        etDescription.addTextChangedListener(new CustomTextWatcher(etDescription));
    }

    /**
     * Each non-empty stored value fills its field and sets its counter, with these limits: name
     * 20, number 5, accredit 8, description 100.
     */
    private void initText() {
        hotelName = BaseApplication.spHotelUtils.getString("hotel_name");
        if (!TextUtils.isEmpty(hotelName)) {
            int length = hotelName.length();
            String textNum = length + "/20";
            if (length <= 20) {
                setColorAndText(tvHotelNameNum, textNum, R.color.app_theme_text_color);
            } else {
                setColorAndText(tvHotelNameNum, textNum, R.color.app_theme_color);
            }
            etHotelName.setText(hotelName);
        }
        hotelPrice = BaseApplication.spHotelUtils.getString("hotel_price");
        if (!TextUtils.isEmpty(hotelPrice)) {
            // The price field gets the stored text and the theme color directly, with no counter,
            // and it has no watcher.
            setColorAndText(etPrice, hotelPrice, R.color.app_theme_color);
        }
        hotelNum = BaseApplication.spHotelUtils.getString("hotel_num");
        if (!TextUtils.isEmpty(hotelNum)) {
            int length = hotelNum.length();
            // For example, a stored number "123456" shows "6/5" in the theme color, because 6 is
            // over the limit of 5.
            String textNum1 = length + "/5";
            if (length <= 5) {
                setColorAndText(tvHotelNum, textNum1, R.color.app_theme_text_color);
            } else {
                setColorAndText(tvHotelNum, textNum1, R.color.app_theme_color);
            }
            etHotelNum.setText(hotelNum);
        }
        hotelAccreditNum = BaseApplication.spHotelUtils.getString("hotel_accredit_num");
        if (!TextUtils.isEmpty(hotelAccreditNum)) {
            int length = hotelAccreditNum.length();
            String textNum1 = length + "/8";
            if (length <= 8) {
                setColorAndText(tvAccreditNum, textNum1, R.color.app_theme_text_color);
            } else {
                setColorAndText(tvAccreditNum, textNum1, R.color.app_theme_color);
            }
            etAccreditNum.setText(hotelAccreditNum);
        }
        hotelDescription = BaseApplication.spHotelUtils.getString("hotel_description");
        if (!TextUtils.isEmpty(hotelDescription)) {
            int length = hotelDescription.length();
            String textNum1 = length + "/100";
            if (length <= 100) {
                setColorAndText(tvDescriptionNum, textNum1, R.color.app_theme_text_color);
            } else {
                setColorAndText(tvDescriptionNum, textNum1, R.color.app_theme_color);
            }
            etDescription.setText(hotelDescription);
        }
    }

    /**
     * The hotel-number and accredit rows both place the same call and save nothing.
     */
    @OnClick({R.id.iv_back, R.id.ll_accredit, R.id.ll_hotel_number, R.id.bt_public_hotel_step_one})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                PublicHotelStepThreeActivity.this.finish();
                break;
            case R.id.ll_hotel_number:
                UnclassifiedUtils.callPhone(PublicHotelStepThreeActivity.this, "4001234567");
                break;
            case R.id.ll_accredit:
                UnclassifiedUtils.callPhone(PublicHotelStepThreeActivity.this, "4001234567");
                break;
            case R.id.bt_public_hotel_step_one:
                saveData();
                break;
            default:
                break;
        }
    }

    /**
     * Unlike step one, empty fields are still written, so clearing a field erases its stored
     * value.
     */
    private void saveData() {
        hotelName = etHotelName.getText().toString();
        BaseApplication.spHotelUtils.putString("hotel_name", hotelName);
        hotelPrice = etPrice.getText().toString();
        // An empty price is stored as "0", so later steps always find a value under hotel_price.
        if (TextUtils.isEmpty(hotelPrice)) {
            BaseApplication.spHotelUtils.putString("hotel_price", "0");
        } else {
            BaseApplication.spHotelUtils.putString("hotel_price", hotelPrice);
        }
        //酒店编号
        if (BaseApplication.spHotelUtils.getInt("hotel_door_lock_type_id") != 2) {
            // Only reached when the lock type is not 2. Otherwise both fields stay hidden and
            // their stored values are left as they were.
            hotelNum = etHotelNum.getText().toString();
            BaseApplication.spHotelUtils.putString("hotel_num", hotelNum);
            hotelAccreditNum = etAccreditNum.getText().toString();
            BaseApplication.spHotelUtils.putString("hotel_accredit_num", hotelAccreditNum);
        }
        hotelDescription = etDescription.getText().toString();
        BaseApplication.spHotelUtils.putString("hotel_description", hotelDescription);
        // Opens step four after all fields are stored, with no length or format checks.
        ActivityUtil.startActivity(PublicHotelStepThreeActivity.this, PublicHotelStepFourActivity.class);
    }

    /**
     * Accepts any TextView, including the price EditText. The color is a resource id that is
     * resolved here.
     */
    private void setColorAndText(TextView textView, String text, int color) {
        textView.setTextColor(getResources().getColor(color));
        textView.setText(text);
    }

    /**
     * A single watcher class serves all four counted fields. Each instance remembers its own
     * EditText, so afterTextChanged can pick the right label and limit.
     */
    private class CustomTextWatcher implements TextWatcher {
        private EditText mEditText;

        CustomTextWatcher(EditText e) {
            mEditText = e;
        }

        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }

        public void afterTextChanged(Editable s) {
            int length = s.length();
            // Fields are matched by reference to the activity's bound views. A field not listed
            // here, such as the price, changes no label.
            if (mEditText == etHotelName) {
                String textNum = length + "/20";
                if (length <= 20) {
                    setColorAndText(tvHotelNameNum, textNum, R.color.app_theme_text_color);
                } else {
                    setColorAndText(tvHotelNameNum, textNum, R.color.app_theme_color);
                }
            } else if (mEditText == etHotelNum) {
                String textNum = length + "/5";
                if (length <= 5) {
                    setColorAndText(tvHotelNum, textNum, R.color.app_theme_text_color);
                } else {
                    setColorAndText(tvHotelNum, textNum, R.color.app_theme_color);
                }
            } else if (mEditText == etAccreditNum) {
                String textNum = length + "/8";
                if (length <= 8) {
                    setColorAndText(tvAccreditNum, textNum, R.color.app_theme_text_color);
                } else {
                    setColorAndText(tvAccreditNum, textNum, R.color.app_theme_color);
                }
            } else if (mEditText == etDescription) {
                String textNum = length + "/100";
                if (length <= 100) {
                    setColorAndText(tvDescriptionNum, textNum, R.color.app_theme_text_color);
                } else {
                    setColorAndText(tvDescriptionNum, textNum, R.color.app_theme_color);
                }
            }
        }
    }
}
