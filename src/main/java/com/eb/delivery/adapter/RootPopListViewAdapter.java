/*
 * Feeds a ListView of plain string labels and marks one entry as selected. The selected row gets a
 * white background and the theme colour, and the other rows get a transparent background and the
 * normal text colour. The selection index comes in through the constructor and can be replaced
 * through setSelectedPosition, which redraws the list. getSelectedPosition lets the caller read it
 * back.
 */
package com.eb.delivery.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eb.delivery.R;

public class RootPopListViewAdapter extends BaseAdapter {

    private String[] items;
    private Context context;
    private LayoutInflater inflater;
    /**
     * The constructor always overwrites this initial value with the caller's index.
     */
    private int selectedPosition = -1;

    public RootPopListViewAdapter(Context context, String[] items,int selectedPosition) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.selectedPosition = selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * This does not call notifyDataSetChanged, so the caller must trigger a redraw after swapping
     * the array. getCount reads the new length on the next layout.
     */
    public void setItems(String[] items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself rather than the string at that position.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A row is inflated only when no recycled view is offered, and its child views are cached
        // in a ViewHolder tag. A recycled row reuses its cached holder, so findViewById runs once
        // per row view.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_root_popup_list_item, viewGroup, false);
            viewHolder.item_text = (TextView) convertView.findViewById(R.id.tv_root_item_name);
            viewHolder.item_layout = (LinearLayout) convertView.findViewById(R.id.root_item);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Both branches set the background and colour, because a recycled row may still carry the
        // styling of the row it showed before.
        if (selectedPosition == position) {
            viewHolder.item_layout.setBackgroundColor(Color.WHITE);
            viewHolder.item_text.setTextColor(context.getResources().getColor(R.color.app_theme_color));
        } else {
            viewHolder.item_layout.setBackgroundColor(Color.TRANSPARENT);
            viewHolder.item_text.setTextColor(context.getResources().getColor(R.color.app_theme_text_color));
        }
        viewHolder.item_text.setText(items[position]);
        return convertView;
    }

    class ViewHolder {
        TextView item_text;
        LinearLayout item_layout;
    }
}
