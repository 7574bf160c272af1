/*
 * Shows the room passed in the intent and, when the start button is pressed, asks the server to
 * start cleaning it. On success it opens the image-upload screen for the new cleaning record.
 * initData reads the room from the "entity" bundle extra, loads a fixed banner image and fills the
 * labels. The start request's success handler forwards the returned ckid and the room title, while
 * an error is shown as a toast.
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
import com.eb.delivery.bean.RoomClearStartBean;
import com.eb.delivery.request.ServerRequest;
import com.eb.delivery.request.ServerRequestListener;
import com.eb.delivery.utils.ActivityUtil;
import com.eb.delivery.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class ClearRoomActivity extends BaseActivity {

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

    /**
     * Room handed over under "bundleObj" inside the "entity" bundle; startClearRoom reads its room
     * id and title.
     */
    private CheckRoomListBean.DataBean.ListBean roomBean;

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_clear_room);
    }

    @Override
    protected void initData() {
        tvTitle.setText(R.string.room_clear);
        roomBean = (CheckRoomListBean.DataBean.ListBean) getIntent().getBundleExtra("entity").getSerializable("bundleObj");
        Glide.with(BaseApplication.getInstance())
                .load("http://www.delivery.example/skins/img/starclean.jpg")
                .error(R.mipmap.icon_1)
                .into(ivImg);
        // When the intent carries no room, the labels keep their layout text.
        if (roomBean != null) {
            tvName.setText(String.format(getString(R.string.began_to_clean_the), roomBean.getP_title()));
            tvRoomName.setText(roomBean.getP_title());
            tvRoomType.setText(roomBean.getP_classID());
            tvRoomState.setText(R.string.room_clear_on_change);
        }
    }

    @OnClick({R.id.iv_back, R.id.bt_start})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_start:
                startClearRoom();
                break;
        }
    }

    private void startClearRoom() {
        // The ckid sent on is the one the server returns for this new cleaning, paired with the
        // room's title as roomName, rather than an id taken from a list.
        new ServerRequest().startRoomClear(roomBean.getRoomid()).setListener(new ServerRequestListener<RoomClearStartBean>() {
            @Override
            protected void onSuccess(RoomClearStartBean startBean) {
                super.onSuccess(startBean);
                Map<String, String> map = new HashMap<>();
                map.put("ckid", startBean.getData().getCkid());
                map.put("roomName", roomBean.getP_title());
                ActivityUtil.startActivityWithStringData(ClearRoomActivity.this, UploadClearImgActivity.class, map);
            }

            @Override
            protected void onError(int code, String errorMsg) {
                super.onError(code, errorMsg);
                // Failures only toast the server message; the screen stays open so the user can
                // press start again.
                ToastUtils.show(errorMsg);
            }
        });
    }
}
