/*
 * Shows a hotel's title and description, plus a two-column grid with one cell per icon in
 * fitmentImg, marking the facilities the hotel has. The hotel arrives as a serialized
 * HotelInfoBean.DataBean inside the intent's "entity" bundle. Its h_data text is split into
 * facility numbers, and each icon is paired by index with a name from the facility names resource
 * and checked against those numbers. The finished list goes to the grid adapter once and is not
 * changed afterwards.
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
import com.eb.delivery.adapter.HotelFacilitiesAdapter;
import com.eb.delivery.base.BaseActivity;
import com.eb.delivery.bean.FacilitiesBean;
import com.eb.delivery.bean.HotelInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 酒店详情：介绍与全部设施，酒店有的设施高亮
 */
public class HotelDetailActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    //与 R.array.public_hotel_fitment 一一对应
    private int[] fitmentImg = {R.mipmap.icon_wifi, R.mipmap.icon_ershisixiaoshiruzhu, R.mipmap.icon_zizhuruzhu, R.mipmap.icon_mianfeixishuyongpin,
            R.mipmap.icon_tingchechang, R.mipmap.icon_fuyinji, R.mipmap.icon_canting, R.mipmap.icon_qiantaibaoxianxiang, R.mipmap.icon_dianti,
            R.mipmap.icon_xiyiji, R.mipmap.icon_youyongci, R.mipmap.icon_menjinxitong, R.mipmap.icon_caishichang, R.mipmap.icon_qipaishi,
            R.mipmap.icon_jianshenfang, R.mipmap.icon_youxishi, R.mipmap.icon_huiyishi};

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_room_detail);
    }

    @Override
    protected void initData() {
        // The intent must carry an "entity" bundle holding the hotel under "bundleObj"; without it
        // getBundleExtra returns null and this line throws.
        HotelInfoBean.DataBean hotelInfo = (HotelInfoBean.DataBean) getIntent().getBundleExtra("entity").getSerializable("bundleObj");
        tvTitle.setText(hotelInfo.getH_title());
        tvDescription.setText(hotelInfo.getH_des());
        // h_data 为逗号分隔的设施编号（从 1 开始）
        List<String> have = new ArrayList<>();
        // A null h_data is treated as empty text, which splits into one empty string and so
        // matches no facility.
        for (String s : (hotelInfo.getH_data() == null ? "" : hotelInfo.getH_data()).split(",")) {
            // Trimming lets text such as "1, 3" still match facility 3.
            have.add(s.trim());
        }
        String[] fitment = getResources().getStringArray(R.array.public_hotel_fitment);
        List<FacilitiesBean.DataBean> dataBeans = new ArrayList<>();
        // For example, h_data "2,5" checks the cells at indexes 1 and 4 and leaves the rest
        // unchecked.
        for (int i = 0; i < fitmentImg.length; i++) {
            FacilitiesBean.DataBean dataBean = new FacilitiesBean.DataBean();
            dataBean.setImgId(fitmentImg[i]);
            // The names resource needs at least as many entries as fitmentImg has icons.
            dataBean.setName(fitment[i]);
            // Numbers start at 1, the same numbering h_data uses.
            dataBean.setPosition(i + 1);
            dataBean.setCheck(have.contains(String.valueOf(i + 1)));
            dataBeans.add(dataBean);
        }
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(new HotelFacilitiesAdapter(R.layout.item_hotel_facilities, dataBeans));
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
