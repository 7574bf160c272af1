/*
 * Binds one corporate account history row, setting name, number and u_zfb_in directly as text.
 */
package com.eb.delivery.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eb.delivery.R;
import com.eb.delivery.bean.CorporateAccountBean;

//员工-企业账户历史记录 列表
public class CorporateAccountAdapter extends BaseQuickAdapter<CorporateAccountBean.DataBean.ListBean, BaseViewHolder> {

    public CorporateAccountAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CorporateAccountBean.DataBean.ListBean item) {
        // Values go straight to setText without formatting, so a null field shows an empty view.
        helper.setText(R.id.tv_name, item.getU_name())
                .setText(R.id.tv_account, item.getU_number())
                .setText(R.id.tv_corporate_account, item.getU_zfb_in())
        ;

    }
}
