/*
 * Shows the room chosen for inspection and starts the check. initData reads the room from the
 * intent's "entity" bundle and fills the title, room name, type and status. The start button
 * passes the room's check-image id and title on to CheckRoomActivity.
 */
package com.eb.delivery.ui.admin;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.eb.delivery.R;
import com.eb.delivery.base.BaseActivity;
import com.eb.delivery.base.BaseApplication;
import com.eb.delivery.bean.CheckRoomListBean;
import com.eb.delivery.utils.ActivityUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 酒店管理界面，开始查房
 **/
public class CheckRoomStartActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_room_name)
    TextView tvRoomName;
    @BindView(R.id.tv_room_type)
    TextView tvRoomType;
    @BindView(R.id.tv_room_state)
    TextView tvRoomState;
    @BindView(R.id.bt_start)
    Button btStart;
    private CheckRoomListBean.DataBean.ListBean roomBean;

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_check_room_start);
    }

    @Override
    protected void initData() {
        tvTitle.setText(R.string.check_room);

        // The intent must carry a Bundle under "entity"; the room object inside it is read from
        // the key "bundleObj".
        Bundle bundle = getIntent().getBundleExtra("entity");
        roomBean = (CheckRoomListBean.DataBean.ListBean) bundle.getSerializable("bundleObj");
        // A fixed picture is shown for every room, with icon_1 if it fails to load.
        Glide.with(BaseApplication.getInstance())
                .load("http://www.hotel-admin.example/skins/img/starclean.jpg")
                .error(R.mipmap.icon_1)
                .into(ivImg);
        // Without a room the text views keep their layout values.
        if (roomBean != null) {
            tvName.setText(String.format(getString(R.string.start_to_check), roomBean.getP_title()));
            tvRoomName.setText(roomBean.getP_title());
            tvRoomType.setText(roomBean.getP_classID());
            tvRoomState.setText(R.string.check_room_to_check);
        }
    }

    @OnClick({R.id.iv_back, R.id.bt_start})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_start:
                // Start does nothing when no room was passed, since there is no id to send.
                if (roomBean == null) {
                    break;
                }
                Map<String, String> map = new HashMap<>();
                // The id is passed as a string under "ckid", the key CheckRoomActivity reads.
                map.put("ckid", String.valueOf(roomBean.getP_checkimgid()));
                map.put("roomName", roomBean.getP_title());
                ActivityUtil.startActivityWithStringData(this, CheckRoomActivity.class, map);
                break;
        }
    }
}
