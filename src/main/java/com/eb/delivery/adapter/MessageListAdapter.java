/*
 * Binds message entries to rows. fb_classid picks the logo (2 gives the activity icon, 1 gives the
 * system icon), and the title, content and time are copied in as text.
 */
package com.eb.delivery.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eb.delivery.R;
import com.eb.delivery.bean.MessageListBean;

public class MessageListAdapter extends BaseQuickAdapter<MessageListBean.DataBean.ListBean, BaseViewHolder> {
    public MessageListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageListBean.DataBean.ListBean item) {
        // Any other class id sets no image, so the logo stays as it was in that row.
        switch (item.getFb_classid()) {
            case 2:
                helper.setImageResource(R.id.msg_new_logo, R.mipmap.lanlord_new_msg_activity);
                break;
            case 1:
                helper.setImageResource(R.id.msg_new_logo, R.mipmap.lanlord_new_msg_system);
                break;
        }
        helper.setText(R.id.msg_box_title, item.getFb_title());
        helper.setText(R.id.msg_box_activity_desc, item.getFb_content());
        helper.setText(R.id.msg_box_time, item.getFb_datetime());
    }
}
