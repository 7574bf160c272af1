package com.eb.delivery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.eb.delivery.R;

import java.util.List;

/**
 * 下拉菜单的筛选格子（全部、酒店、民宿、出租房），选中的格子用主题色边框和文字
 */
public class GridDropDownAdapter extends BaseAdapter {

    private Context context;
    private List<String> list;
    private int checkItemPosition = 0;

    public GridDropDownAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    public void setCheckItem(int position) {
        checkItemPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_grid_drop_down, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.mText = (TextView) convertView;
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.mText.setText(list.get(position));
        if (checkItemPosition == position) {
            viewHolder.mText.setBackgroundResource(R.drawable.grid_item_tv_bc);
            viewHolder.mText.setTextColor(context.getResources().getColor(R.color.app_theme_color));
        } else {
            viewHolder.mText.setBackgroundResource(R.drawable.grid_item_tv_bc_999);
            viewHolder.mText.setTextColor(context.getResources().getColor(R.color.app_theme_text_color));
        }
        return convertView;
    }

    private static class ViewHolder {
        TextView mText;
    }
}
