/*
 * Binds room-type list entries into a BaseQuickAdapter list, showing each entry's title in
 * tv_content and highlighting at most one row. The highlighted row is the one whose holder
 * position equals selectedPosition. setSelectedPosition stores a new index and redraws every row,
 * which clears the old highlight.
 */
package com.eb.delivery.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eb.delivery.R;
import com.eb.delivery.bean.RoomTypeBean;

import java.util.List;

public class RoomTypeAdapter extends BaseQuickAdapter<RoomTypeBean.DataBean.ListBean, BaseViewHolder> {

    private Context context;
    /**
     * -1 matches no row position, so nothing is highlighted until setSelectedPosition is called.
     */
    private int selectedPosition = -1;
    public RoomTypeAdapter(Context context,int layoutResId, @Nullable List<RoomTypeBean.DataBean.ListBean> data) {
        super(layoutResId, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomTypeBean.DataBean.ListBean item) {
        helper.setBackgroundRes(R.id.tv_content,R.drawable.grid_item_tv_bc_999);
        helper.setText(R.id.tv_content,item.getC_title());
        if (selectedPosition==helper.getPosition()){
            helper.setBackgroundRes(R.id.tv_content,R.drawable.grid_item_tv_bc);
            helper.setTextColor(R.id.tv_content,context.getResources().getColor(R.color.app_theme_color));
        }else {
            helper.setBackgroundRes(R.id.tv_content,R.drawable.grid_item_tv_bc_999);
            helper.setTextColor(R.id.tv_content,context.getResources().getColor(R.color.app_theme_text_color));
        }
    }
    /**
     * Passing -1 removes the highlight from every row.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
