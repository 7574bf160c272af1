/*
 * Entry screen for publishing a hotel: it sets the title, finishes on the back icon and opens
 * PublicHotelStepOneActivity from the publish button.
 */
package com.eb.delivery.ui.admin;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eb.delivery.R;
import com.eb.delivery.base.BaseActivity;
import com.eb.delivery.utils.ActivityUtil;

/**
 * 发布酒店入口：说明发布的四个步骤，点击开始进入第一步
 */
public class PublicHotelActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.bt_public)
    Button btPublic;

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_public_hotel);
    }

    @Override
    protected void initData() {
        tvTitle.setText(R.string.public_hotel);
    }

    @OnClick({R.id.iv_back, R.id.bt_public})
    public void onViewClicked(View view) {
        // The binding wires only these two ids to this handler, so no other view reaches the
        // switch.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_public:
                ActivityUtil.startActivity(this, PublicHotelStepOneActivity.class);
                break;
        }
    }
}
