/*
 * Edits the name, number and description of a room on the third step of an editing flow, using a
 * room object passed in through the launching intent. initData fills the three fields from that
 * object and attaches a watcher that shows a live length counter for each; saveData copies the
 * fields back into the same object. The next button hands the updated object to step four. The
 * save link sends it to the server and, on success, closes steps one and two along with this
 * screen. When the stored hotel_suoxing setting is 3, the room-number inputs are hidden and the
 * number is saved as an empty string.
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
import com.eb.delivery.base.BaseApplication;
import com.eb.delivery.bean.JsonBean;
import com.eb.delivery.bean.RoomInfoBean;
import com.eb.delivery.request.ServerRequest;
import com.eb.delivery.request.ServerRequestListener;
import com.eb.delivery.utils.ActivityUtil;

/**
 * 编辑房间第三步
 */
public class EditRoomStepThreeActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_custom)
    TextView tvCustom;
    @BindView(R.id.et_room_name)
    EditText etRoomName;
    @BindView(R.id.tv_room_name_num)
    TextView tvRoomNameNum;
    @BindView(R.id.et_room_num)
    EditText etRoomNum;
    @BindView(R.id.tv_room_num)
    TextView tvRoomNum;
    @BindView(R.id.et_description)
    EditText etDescription;
    @BindView(R.id.tv_description_num)
    TextView tvDescriptionNum;
    @BindView(R.id.bt_public_room_next)
    Button btPublicRoomNext;
    @BindView(R.id.ll_room_number)
    LinearLayout llRoomNumber;
    @BindView(R.id.ll_room_num)
    View llRoomNum;

    /**
     * Passed between the steps of the flow through the intent extra. saveData writes into it, and
     * both the next and save actions send this same instance.
     */
    private RoomInfoBean.DataBean roomInfoBean;
    private String roomName;//房间名称
    private String roomNum;//房间号
    private String roomDescription;//房间描述

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_public_room_step_three);
    }

    @Override
    protected void initData() {
        tvTitle.setText(getResources().getString(R.string.edit_room_step_three));
        tvCustom.setTextColor(getResources().getColor(R.color.app_theme_color));
        tvCustom.setText(getResources().getString(R.string.edit_room_save));
        // Requires the launcher to put a bundle under "entity" that holds the room under
        // "bundleObj". If the bundle is absent, getSerializable is called on null and the screen
        // crashes.
        roomInfoBean = (RoomInfoBean.DataBean) getIntent().getBundleExtra("entity").getSerializable("bundleObj");
        int hotelSuoxing = BaseApplication.spHotelUtils.getInt("hotel_suoxing");
        // With value 3, the number row, its input, its counter and the extra row are all hidden;
        // saveData checks the same setting, so the hidden input is never read.
        if (hotelSuoxing == 3) {
            llRoomNumber.setVisibility(View.GONE);
            etRoomNum.setVisibility(View.GONE);
            tvRoomNum.setVisibility(View.GONE);
            llRoomNum.setVisibility(View.GONE);

        }
        // Watchers are attached before initText, so its setText calls also run afterTextChanged
        // and the counters are recomputed from the text actually placed in each field.
        etRoomName.addTextChangedListener(new CustomTextWatcher(etRoomName));
        etRoomNum.addTextChangedListener(new CustomTextWatcher(etRoomNum));
        etDescription.addTextChangedListener(new CustomTextWatcher(etDescription));

        initText();
    }

    /**
     * 设置文字
     */
    private void initText() {
        //房间名称
        roomName = roomInfoBean.getP_title();
        // A null or empty title skips this block, leaving the counter at its layout default and
        // the field blank. Example: a 25-character title shows "25/20" in the theme color, and an
        // 8-character one shows "8/20" in the text color.
        if (!TextUtils.isEmpty(roomName)) {
            String str;
            int currentCount = roomName.length();
            String numStr = currentCount + "/20";
            if (currentCount <= 20) {
                str = numStr;
                setColorAndText(tvRoomNameNum, str, R.color.app_theme_text_color);
            } else {
                str = numStr;
                setColorAndText(tvRoomNameNum, str, R.color.app_theme_color);
            }
            etRoomName.setText(roomName);
        }
        roomNum = roomInfoBean.getP_number();
        if (!TextUtils.isEmpty(roomNum)) {
            String str;
            int currentCount = roomNum.length();
            String numStr = currentCount + "/5";
            if (currentCount <= 5) {
                str = numStr;
                setColorAndText(tvRoomNum, str, R.color.app_theme_text_color);
            } else {
                str = numStr;
                setColorAndText(tvRoomNum, str, R.color.app_theme_text_color);
            }
            etRoomNum.setText(roomNum);
        }
        // The description limit is 100; for example, 120 characters shows "120/100" in the theme
        // color.
        roomDescription = roomInfoBean.getP_spe();
        if (!TextUtils.isEmpty(roomDescription)) {
            int currentCount = roomDescription.length();
            String numStr = currentCount + "/100";
            String str;
            if (currentCount <= 100) {
                str = numStr;
                setColorAndText(tvDescriptionNum, str, R.color.app_theme_text_color);
            } else {
                str = numStr;
                setColorAndText(tvDescriptionNum, str, R.color.app_theme_color);
            }
            etDescription.setText(roomDescription);
        }
    }

    /**
     * 保存数据
     */
    private void saveData() {
        //名称
        roomName = etRoomName.getText().toString();
        // Text is stored as typed, and lengths past the counters' limits are not trimmed, since
        // the counters only change color.
        roomInfoBean.setP_title(roomName);
        //房间号
        int hotelSuoxing = BaseApplication.spHotelUtils.getInt("hotel_suoxing");
        // Reads the setting again rather than reusing the value from initData, so both methods
        // follow the same stored value.
        if (hotelSuoxing != 3) {
            roomNum = etRoomNum.getText().toString();
            roomInfoBean.setP_number(roomNum);
        } else {
            // Clears any number the room carried before, when the number inputs are hidden.
            roomInfoBean.setP_number("");
        }
        //描述
        roomDescription = etDescription.getText().toString();
        roomInfoBean.setP_spe(roomDescription);
    }

    @OnClick({R.id.iv_back, R.id.tv_custom, R.id.bt_public_room_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_public_room_next:
                // saveData must run first so the object handed to step four carries the current
                // text.
                saveData();
                ActivityUtil.startActivityForObj(this, EditRoomStepFourActivity.class, roomInfoBean);
                break;

            case R.id.tv_custom:
                startLoadingDialog();
                // Saving before the request means the server receives the edited values; the
                // dialog is shown first and closed on either outcome.
                saveData();
                new ServerRequest().editRoom(roomInfoBean).setListener(new ServerRequestListener() {
                    @Override
                    protected void onSuccess(JsonBean jsonBean) {
                        super.onSuccess(jsonBean);
                        EditRoomStepThreeActivity.this.stopLoadingDialog();
                        // On success, the earlier step screens are closed by class name before
                        // this one finishes.
                        ActivityManager.destoryActivity(EditRoomStepTwoActivity.class.getName());
                        ActivityManager.destoryActivity(EditRoomStepOneActivity.class.getName());
                        EditRoomStepThreeActivity.this.finish();
                    }

                    @Override
                    protected void onError(int errorCode, String errorStr) {
                        // On error only the dialog is closed; the screen stays open with the
                        // entered text, so the save can be tried again.
                        super.onError(errorCode, errorStr);
                        EditRoomStepThreeActivity.this.stopLoadingDialog();
                    }
                });
                break;
        }
    }

    /**
     * Each field gets its own watcher, and the field it was made for decides which limit and
     * counter it updates.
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
            // 输入时调用
            String str;
            int currentCount = s.length();
            // Fields are compared by identity, so this watcher only reacts for the three EditText
            // fields of this activity.
            if (mEditText == etRoomName) {
                String numStr = currentCount + "/20";
                if (currentCount <= 20) {
                    str = numStr;
                    setColorAndText(tvRoomNameNum, str, R.color.app_theme_text_color);
                } else {
                    str = numStr;
                    setColorAndText(tvRoomNameNum, str, R.color.app_theme_color);
                }
            } else if (mEditText == etRoomNum) {
                // Example: typing a sixth character into the room number shows "6/5" in the theme
                // color, and deleting back to five restores the text color.
                String numStr = currentCount + "/5";
                if (currentCount <= 5) {
                    str = numStr;
                    setColorAndText(tvRoomNum, str, R.color.app_theme_text_color);
                } else {
                    str = numStr;
                    setColorAndText(tvRoomNum, str, R.color.app_theme_color);
                }
            } else if (mEditText == etDescription) {
                String numStr = currentCount + "/100";
                if (currentCount <= 100) {
                    str = numStr;
                    setColorAndText(tvDescriptionNum, str, R.color.app_theme_text_color);
                } else {
                    str = numStr;
                    setColorAndText(tvDescriptionNum, str, R.color.app_theme_color);

                }
            }

        }
    }

    /**
     * 设置文字及颜色
     */
    private void setColorAndText(TextView textView, String str, int colorId) {
        // Resolves the color resource on each call, so colorId must be a color resource id, not a
        // color value.
        textView.setTextColor(getResources().getColor(colorId));
        textView.setText(str);
    }
}
