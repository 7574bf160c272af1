/*
 * Shows employees as rows with id, name and role, and exposes the edit and delete buttons as child
 * clicks for the owner to handle.
 */
package com.eb.delivery.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eb.delivery.R;
import com.eb.delivery.bean.EmployeeBean;

public class EmployeeListAdapter extends BaseQuickAdapter<EmployeeBean.DataBean.ListBean, BaseViewHolder> {
    public EmployeeListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, EmployeeBean.DataBean.ListBean item) {
        // Prefixing "" makes the id a CharSequence, so setText does not take it as a string
        // resource id. An s_class of 1 shows the manager label and any other value shows staff.
        // The two addOnClickListener calls send taps on tv_edit and tv_delete to the adapter's
        // child-click listener.
        helper.setText(R.id.tv_num, "" + item.getId())
                .setText(R.id.tv_name, item.getS_name())
                .setText(R.id.tv_type, item.getS_class() == 1 ? mContext.getString(R.string.employed_manager) : mContext.getString(R.string.employed_staff))
                .addOnClickListener(R.id.tv_edit)
                .addOnClickListener(R.id.tv_delete);
    }

}
