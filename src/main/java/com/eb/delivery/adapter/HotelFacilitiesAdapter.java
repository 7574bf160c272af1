package com.eb.delivery.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eb.delivery.R;
import com.eb.delivery.bean.FacilitiesBean;

import java.util.List;

/***
 * <p>
 * 酒店设施adapter，未勾选的设施半透明显示
 */
public class HotelFacilitiesAdapter extends BaseQuickAdapter<FacilitiesBean.DataBean, BaseViewHolder> {
    public HotelFacilitiesAdapter(int layoutResId, @Nullable List<FacilitiesBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FacilitiesBean.DataBean item) {

        helper.setText(R.id.tv_name, item.getName());
        helper.setImageResource(R.id.iv_icon, item.getImgId());
        // Alpha is set in both branches since a recycled row may carry the other value. Unchecked
        // facilities show at half opacity.
        if (item.isCheck()) {
            helper.getView(R.id.tv_name).setAlpha(1.0f);
            helper.getView(R.id.iv_icon).setAlpha(1.0f);
        } else {
            helper.getView(R.id.tv_name).setAlpha(0.5f);
            helper.getView(R.id.iv_icon).setAlpha(0.5f);
        }
    }

}
