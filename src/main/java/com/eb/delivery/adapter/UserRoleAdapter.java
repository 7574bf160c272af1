/*
 * Lists user roles as icon-and-name rows built from two parallel arrays, where index i pairs
 * iconIds[i] with names[i]. The row count comes from iconIds, so names needs at least as many
 * entries. setDatas replaces both arrays together and redraws.
 */
package com.eb.delivery.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eb.delivery.R;

public class UserRoleAdapter extends BaseAdapter {
    private int[] iconIds;
    private String[] names;
    private Context context;

    public UserRoleAdapter(Context context, int[] iconIds, String[] names) {
        this.context = context;
        this.iconIds = iconIds;
        this.names = names;
    }

    public void setDatas(int[] iconIds, String[] names) {
        this.iconIds = iconIds;
        this.names = names;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return iconIds.length;
    }

    @Override
    public Object getItem(int i) {
        // Returns the position, not the icon or the name.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // A row is inflated only when no recycled view is offered. A recycled row has both its
        // text and its icon overwritten below.
        if (view == null) {
            view = LinearLayout.inflate(context, R.layout.item_user_role, null);
        }
        // Views are looked up on every bind. The holder is local to this bind and refers only to
        // the row being bound.
        ViewHolder holder = new ViewHolder();
        holder.ivIcon = view.findViewById(R.id.iv_icon);
        holder.tvName = view.findViewById(R.id.tv_name);
        holder.tvName.setText(names[position]);
        holder.ivIcon.setImageResource(iconIds[position]);
        return view;
    }

    static class ViewHolder {
        private ImageView ivIcon;
        private TextView tvName;
    }
}
