/*
 * Lists strings in a BaseQuickAdapter, showing each in tv_item and drawing the one at
 * selectedPosition in the theme colour. setSelectedPosition stores the index and redraws every
 * row, so the earlier highlight is replaced. Until it is called, the -1 default matches no row.
 */
package com.eb.delivery.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eb.delivery.R;

import java.util.List;

public class TextListViewAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context context;
    private int selectedPosition = -1;

    public TextListViewAdapter(Context context, int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
       // An entry with a comma shows what follows its first comma, so "a,b" shows "b". An entry
       // without a comma is shown whole.
       if (item.contains(",")){
           helper.setText(R.id.tv_item, item.split(",", 2)[1]);
       }else {
           helper.setText(R.id.tv_item, item);
       }
        // Both branches set the colour, so a recycled row never keeps an earlier highlight.
        if (selectedPosition == helper.getPosition()) {
            helper.setTextColor(R.id.tv_item, context.getResources().getColor(R.color.app_theme_color));
        } else {
            helper.setTextColor(R.id.tv_item, context.getResources().getColor(R.color.app_theme_text_color));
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
