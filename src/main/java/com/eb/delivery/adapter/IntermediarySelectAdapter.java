/*
 * Shows a list of platform logos through BaseAdapter, one ImageView per row. getView reuses a
 * recycled row when one is passed in, taking its ViewHolder from the view tag. Otherwise it
 * inflates item_intermediary_select, binds a new holder with Butter Knife and stores that holder
 * as the tag. Every call then loads the entry's z_img image into the holder's view with Glide.
 */
package com.eb.delivery.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.eb.delivery.R;
import com.eb.delivery.base.BaseApplication;
import com.eb.delivery.bean.IntermediarySelectBean;

import java.util.List;

public class IntermediarySelectAdapter extends BaseAdapter {
    private Context context;
    private List<IntermediarySelectBean.DataBean.ListBean> data;

    public IntermediarySelectAdapter(Context context, List<IntermediarySelectBean.DataBean.ListBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        // Unlike getData, this needs data to be non-null.
        return data.size();
    }

    /**
     * Returns the held list as it is, which may be null.
     */
    public List<IntermediarySelectBean.DataBean.ListBean> getData() {
        if (data != null) {
            return data;
        }
        return null;
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the item id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A recycled row carries the holder that was stored as its tag when it was first inflated.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LinearLayout.inflate(context, R.layout.item_intermediary_select, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        // The image is reloaded on every bind, so a recycled row shows the logo for its new
        // position.
        Glide.with(BaseApplication.getInstance()).load("http://www.images.example/upload/pic/main/" + data.get(position).getZ_img()).into(holder.ivPlatform);
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.iv_platform)
        ImageView ivPlatform;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
