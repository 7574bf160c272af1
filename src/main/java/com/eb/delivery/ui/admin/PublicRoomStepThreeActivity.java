/*
 * Third step of publishing a room. Three text fields hold the name, number and description, each
 * with a live "length/limit" counter. They are prefilled from spRoomUtils and saved back to it
 * before step four opens. The room-number rows are hidden when the stored hotel lock type is 3.
 * Only the room name is checked; the other two values are saved even when empty or hidden.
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
import com.eb.delivery.utils.ToastUtils;

/**
 * 发布房间第三步：房间名称、房间号、描述存入 spRoomUtils，然后进入第四步
 */
public class PublicRoomStepThreeActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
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

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        // 与编辑房间第三步共用布局
        setContentView(R.layout.activity_public_room_step_three);
    }

    @Override
    protected void initData() {
        tvTitle.setText(R.string.public_room_step_three);
        // 门锁类型为 3 时没有房间号
        if (BaseApplication.spHotelUtils.getInt("hotel_suoxing") == 3) {
            llRoomNumber.setVisibility(View.GONE);
            llRoomNum.setVisibility(View.GONE);
        }
        // Watchers are attached before the stored values are set below. setText then fires
        // afterTextChanged, so each counter shows the restored length at once instead of its
        // layout default.
        etRoomName.addTextChangedListener(new CountWatcher(tvRoomNameNum, 20));
        etRoomNum.addTextChangedListener(new CountWatcher(tvRoomNum, 5));
        etDescription.addTextChangedListener(new CountWatcher(tvDescriptionNum, 100));
        etRoomName.setText(BaseApplication.spRoomUtils.getString("room_name"));
        etRoomNum.setText(BaseApplication.spRoomUtils.getString("room_num"));
        etDescription.setText(BaseApplication.spRoomUtils.getString("room_description"));
    }

    @OnClick({R.id.iv_back, R.id.bt_public_room_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_public_room_next:
                // The trim only decides emptiness. A name made only of spaces is rejected, but a
                // valid name is saved untrimmed, so " Room A " keeps its spaces.
                if (TextUtils.isEmpty(etRoomName.getText().toString().trim())) {
                    ToastUtils.show(R.string.fill_in_the_room_name);
                    return;
                }
                BaseApplication.spRoomUtils.putString("room_name", etRoomName.getText().toString());
                BaseApplication.spRoomUtils.putString("room_num", etRoomNum.getText().toString());
                BaseApplication.spRoomUtils.putString("room_description", etDescription.getText().toString());
                // The values are written before moving on, so reopening this step prefills it with
                // the latest input.
                ActivityUtil.startActivity(this, PublicRoomStepFourActivity.class);
                break;
        }
    }

    /**
     * 输入字数提示，超出上限时变色
     */
    private class CountWatcher implements TextWatcher {
        private TextView textView;
        private int max;

        CountWatcher(TextView textView, int max) {
            this.textView = textView;
            this.max = max;
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        public void afterTextChanged(Editable s) {
            // The counter only warns; it does not block typing past the limit. With max 20 and 23
            // characters it shows "23/20" in app_theme_color, while exactly "20/20" keeps
            // app_theme_text_color.
            textView.setTextColor(getResources().getColor(s.length() <= max ? R.color.app_theme_text_color : R.color.app_theme_color));
            textView.setText(s.length() + "/" + max);
        }
    }
}
