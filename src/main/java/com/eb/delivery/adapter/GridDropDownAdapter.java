/*
 * Grid variant of the single-choice drop-down adapter. Selection tracking and row binding are
 * inherited, and only the cell layout and the checked styling are overridden.
 */
package com.eb.delivery.adapter;

import android.content.Context;
import android.widget.TextView;

import com.eb.delivery.R;

import java.util.List;

/**
 * 下拉菜单的筛选格子（全部、酒店、民宿、出租房），选中的格子用主题色边框和文字
 */
public class GridDropDownAdapter extends ListDropDownAdapter {

    public GridDropDownAdapter(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    protected int itemLayout() {
        return R.layout.item_grid_drop_down;
    }

    @Override
    protected void showChecked(TextView text, boolean checked) {
        // The border drawable and the text colour switch together, because a recycled cell keeps
        // whatever style it last had.
        text.setBackgroundResource(checked ? R.drawable.grid_item_tv_bc : R.drawable.grid_item_tv_bc_999);
        text.setTextColor(context.getResources().getColor(checked ? R.color.app_theme_color : R.color.app_theme_text_color));
    }
}
