/*
 * Shows a room's details: a fixed title, the description text of the room passed in the launching
 * intent, and a two-column grid of every facility the app knows about. initData builds one
 * facility entry per icon in fitmentImg and pairs it with the name at the same index in a string
 * array. Entries are numbered from 1, and each entry whose number appears in the room's
 * comma-separated facility string is marked as checked. The finished list is handed to a
 * RoomFitmentAdapter, and the back icon closes the screen.
 */
package com.eb.delivery.ui.user.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eb.delivery.R;
import com.eb.delivery.adapter.RoomFitmentAdapter;
import com.eb.delivery.base.BaseActivity;
import com.eb.delivery.bean.FacilitiesBean;
import com.eb.delivery.bean.HotelRoomInfoBean;
import com.eb.delivery.utils.RegularUtils;

import java.util.ArrayList;
import java.util.List;

public class RoomDetailActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private String[] fitment;
    /**
     * Icon for each facility, 28 in all. Their order defines the facility numbers (first icon is
     * 1) that the room's facility string refers to. The name array is indexed with the same index,
     * so it must list names in the same order with at least as many entries.
     */
    private int[] fitmentImg = {R.mipmap.icon_room_wifi, R.mipmap.icon_room_ershisixiaoshiruzhu, R.mipmap.icon_room_zizhuruzhu,
            R.mipmap.icon_room_mianfeixishuyongpin, R.mipmap.icon_room_chuangpinmeikegenghuan, R.mipmap.icon_room_menjinxitong,
            R.mipmap.icon_room_majiang, R.mipmap.icon_room_pukepai, R.mipmap.icon_room_nuanqi, R.mipmap.icon_room_yugang,
            R.mipmap.icon_room_hongganji, R.mipmap.icon_room_chuju, R.mipmap.icon_room_weibolu, R.mipmap.icon_room_xiyiji,
            R.mipmap.icon_room_ganjiyi, R.mipmap.icon_room_tiaoliao, R.mipmap.icon_room_reshuihu, R.mipmap.icon_room_reshuilinyu,
            R.mipmap.icom_room_yujin, R.mipmap.icon_room_dianshi, R.mipmap.icon_room_kongtiao, R.mipmap.icon_room_bingxiang,
            R.mipmap.icon_room_cuifengji, R.mipmap.icon_room_diannao, R.mipmap.icon_room_yinshuiji, R.mipmap.icon_room_kongqijinghuaqi,
            R.mipmap.icon_room_touying, R.mipmap.icon_room_xingyongpin};
    private RoomFitmentAdapter roomFitmentAdapter;
    private List<FacilitiesBean.DataBean> dataBeans;
    private HotelRoomInfoBean.DataBean roomInfo;

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_room_detail);
    }

    @Override
    protected void initData() {
        tvTitle.setText(R.string.room_details);
        fitment = getResources().getStringArray(R.array.public_room_fitment);
        // The room arrives as a Serializable stored under "bundleObj" inside the "entity" bundle
        // extra, and the steps below need both to be present.
        roomInfo = (HotelRoomInfoBean.DataBean) getIntent().getBundleExtra("entity")
                .getSerializable("bundleObj");
        tvDescription.setText(roomInfo.getP_spe());
        dataBeans = new ArrayList<>();
        // split with limit 0 drops trailing empty pieces but keeps leading and inner ones, so
        // ",2,,5," gives "", "2", "", "5". The empty pieces are skipped in the loop below.
        String[] split = roomInfo.getP_data().split(",", 0);
        // Example: with facility string "1, 3" the first entry (number 1) and the third (number 3)
        // are checked and the other 26 stay unchecked. Each entry rescans every piece, so a number
        // listed twice just sets the same flag again.
        for (int i = 0; i < fitmentImg.length; i++) {
            FacilitiesBean.DataBean dataBean = new FacilitiesBean.DataBean();
            dataBean.setImgId(fitmentImg[i]);
            dataBean.setName(fitment[i]);
            dataBean.setPosition(i + 1);
            final int position = i;
            for (String s : split) {
                if (TextUtils.isEmpty(s)) {
                    continue;
                }
                // Pieces are trimmed so spaces after commas still match. Only pieces that pass
                // RegularUtils.isInteger reach Integer.valueOf.
                if (RegularUtils.isInteger(s.trim())) {
                    if (position + 1 == Integer.valueOf(s.trim())) {
                        dataBean.setCheck(true);
                    }
                }
            }
            dataBeans.add(dataBean);
        }
        roomFitmentAdapter = new RoomFitmentAdapter(R.layout.item_hotel_facilities);
        roomFitmentAdapter.setNewData(dataBeans);
        // Facilities are laid out two per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(roomFitmentAdapter);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
