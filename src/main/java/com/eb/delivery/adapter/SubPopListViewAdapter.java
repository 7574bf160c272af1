/*
 * Shows the second level of a two-level pop-up list. sub_items holds one inner list of room-type
 * entries per first-level entry, and root_position picks which inner list is shown. Changing
 * root_position or selectedPosition redraws the list. The selected row's title is drawn in the
 * theme colour and the others in black.
 */
package com.eb.delivery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eb.delivery.R;
import com.eb.delivery.bean.RoomTypeBean;

import java.util.List;

public class SubPopListViewAdapter extends BaseAdapter {

    private List<List<RoomTypeBean.DataBean.ListBean>> sub_items;
    private Context context;
    private LayoutInflater inflater;
    /**
     * -1 matches no row, so no entry is highlighted until a selection is set.
     */
    private int selectedPosition = -1;
    private int root_position;


    public SubPopListViewAdapter(Context context, List<List<RoomTypeBean.DataBean.ListBean>> sub_items, int root_position) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.sub_items = sub_items;
        this.root_position = root_position;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }


    /**
     * This does not reset selectedPosition, so the same row index stays highlighted in the newly
     * shown inner list unless the caller changes it.
     */
    public void setRoot_position(int root_position) {
        this.root_position = root_position;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        // root_position must be a valid index into sub_items, or List.get throws.
        return sub_items.get(root_position).size();
    }

    @Override
    public Object getItem(int i) {
        return sub_items.get(root_position).get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, whatever its position.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_sub_popup_list_item, viewGroup, false);
            viewHolder.item_text = (TextView) convertView.findViewById(R.id.tv_root_item_name);
            viewHolder.item_layout = (LinearLayout) convertView.findViewById(R.id.root_item);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Both branches set the colour, so a recycled row does not keep the highlight of the row
        // it last showed.
        if (selectedPosition == position) {
            viewHolder.item_text.setTextColor(context.getResources().getColor(R.color.app_theme_color));
        } else {
            viewHolder.item_text.setTextColor(context.getResources().getColor(R.color.black));
        }
        viewHolder.item_text.setText(sub_items.get(root_position).get(position).getC_title());
        return convertView;
    }

    class ViewHolder {
        TextView item_text;
        LinearLayout item_layout;
    }
}
