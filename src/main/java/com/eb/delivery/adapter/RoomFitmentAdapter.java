/*
 * Shows facility entries as a name with an icon. Checked entries are fully opaque and unchecked
 * ones are at half alpha. Because alpha is set in both branches, a recycled row never keeps the
 * previous item's look.
 */
package com.eb.delivery.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eb.delivery.R;
import com.eb.delivery.bean.FacilitiesBean;

public class RoomFitmentAdapter extends BaseQuickAdapter<FacilitiesBean.DataBean, BaseViewHolder> {
    public RoomFitmentAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, FacilitiesBean.DataBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setImageResource(R.id.iv_icon, item.getImgId());
        if (item.isCheck()) {
            helper.getView(R.id.tv_name).setAlpha(1.0f);
            helper.getView(R.id.iv_icon).setAlpha(1.0f);
        } else {
            helper.getView(R.id.tv_name).setAlpha(0.5f);
            helper.getView(R.id.iv_icon).setAlpha(0.5f);
        }
    }
}
