/*
 * Shows facility rows with name, icon and a checkbox that reflects each item's check flag as given
 * in the list passed to the constructor.
 */
package com.eb.delivery.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eb.delivery.R;
import com.eb.delivery.bean.FacilitiesBean;

import java.util.List;

/***
 * <p>
 * 可勾选的酒店设施adapter
 */
public class FitmentCheckAdapter extends BaseQuickAdapter<FacilitiesBean.DataBean, BaseViewHolder> {
    public FitmentCheckAdapter(int layoutResId, @Nullable List<FacilitiesBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FacilitiesBean.DataBean item) {

        helper.setText(R.id.tv_name, item.getName());
        helper.setImageResource(R.id.iv_icon, item.getImgId());
        // The checkbox is set from the item on every bind, so recycled rows show the current
        // item's flag.
        helper.setChecked(R.id.cb_box, item.isCheck());
    }

}
