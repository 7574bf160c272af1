/*
 * Turns a list of strings into single-choice drop-down rows. One position is marked as checked at
 * a time. setCheckItem stores that position and refreshes the list, and getView restyles every
 * bound row through showChecked, so a row that scrolls back into view loses any earlier checked
 * look. Subclasses change the appearance by overriding itemLayout and showChecked.
 */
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
 * 下拉菜单的单列选项（距离、价格、排序），选中的一项用主题色文字、浅灰底显示
 */
public class ListDropDownAdapter extends BaseAdapter {

    protected Context context;
    private List<String> list;
    /**
     * Starts at 0, so the first entry shows as checked before any selection is made. A value
     * outside 0..size-1 leaves every row unchecked.
     */
    private int checkItemPosition = 0;

    public ListDropDownAdapter(Context context, List<String> list) {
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
            convertView = LayoutInflater.from(context).inflate(itemLayout(), parent, false);
            viewHolder = new ViewHolder();
            // The inflated layout root must itself be a TextView, otherwise this cast throws
            // ClassCastException.
            viewHolder.mText = (TextView) convertView;
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.mText.setText(list.get(position));
        showChecked(viewHolder.mText, checkItemPosition == position);
        return convertView;
    }

    protected int itemLayout() {
        return R.layout.item_list_drop_down;
    }

    protected void showChecked(TextView text, boolean checked) {
        text.setTextColor(context.getResources().getColor(checked ? R.color.app_theme_color : R.color.black));
        text.setBackgroundColor(context.getResources().getColor(checked ? R.color.line_color : R.color.white));
    }

    private static class ViewHolder {
        TextView mText;
    }
}
