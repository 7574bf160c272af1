/*
 * Shows hotel facilities as rows with a name and an icon resource taken from each item, with no
 * selection state.
 */
package com.eb.delivery.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eb.delivery.R;
import com.eb.delivery.bean.FacilitiesBean;

/***
 * <p>
 * 酒店设施adapter
 */
public class FitmentAdapter extends BaseQuickAdapter<FacilitiesBean.DataBean, BaseViewHolder> {
    public FitmentAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, FacilitiesBean.DataBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setImageResource(R.id.iv_icon, item.getImgId());
    }

}
