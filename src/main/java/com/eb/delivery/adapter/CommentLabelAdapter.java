/*
 * Supplies a grid of review labels from mTiles and highlights those whose 1-based position is
 * named in mGetData. Views are reused through a HolderView kept in each view's tag, so every
 * getView call resets the colours before applying the highlight.
 */
package com.eb.delivery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.eb.delivery.R;

import java.util.ArrayList;
import java.util.List;

public class CommentLabelAdapter extends BaseAdapter {

    private Context context;
    /**
     * Label texts read by getCount and getItem; the constructor replaces this initial empty list
     * with the one passed in.
     */
    List<String> mTiles = new ArrayList<>();//展示的数据

    public CommentLabelAdapter(Context context, List<String> mTiles, List<String> mGetData) {
        this.context = context;
        this.mTiles = mTiles;
        this.mGetData = mGetData;
    }

    /**
     * Each entry names a label by number, followed by two trailing characters that are cut off
     * before parsing.
     */
    List<String> mGetData;//后台返回，需要改变颜色的数据


    @Override
    public int getCount() {
        return mTiles.size();
    }

    @Override
    public Object getItem(int position) {
        return mTiles.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        HolderView holderView;
        View view;
        // A new view is inflated and its TextView cached in a HolderView tag; a recycled view
        // reuses that tag.
        if (convertView == null) {
            holderView = new HolderView();
            view = LayoutInflater.from(context).inflate(R.layout.item_comment_label, null);
            holderView.tv_content = (TextView) view.findViewById(R.id.tv_content);

            view.setTag(holderView);
        } else {
            view = convertView;
            holderView = (HolderView) view.getTag();
        }


        // The unselected background and text colour are restored before matching, because
        // convertView may carry a highlight from another position.
        holderView.tv_content.setBackground(context.getResources().getDrawable(R.drawable.grid_item_tv_bc_999));
        holderView.tv_content.setTextColor(context.getResources().getColor(R.color.app_theme_text_color));
        holderView.tv_content.setText(mTiles.get(position));

        // highlight the labels whose 1-based index appears in mGetData
        for (String data : mGetData) {


            // Drops the last two characters, trims and parses, so "3ab" gives 3 and highlights
            // position 2. An entry shorter than two characters throws
            // StringIndexOutOfBoundsException, and a non-numeric remainder throws
            // NumberFormatException. A duplicate entry only reapplies the same highlight.
            if (Integer.parseInt(data.substring(0, data.length() - 2).trim()) == position + 1) {
                holderView.tv_content.setBackground(context.getResources().getDrawable(R.drawable.grid_item_tv_bc));
                holderView.tv_content.setTextColor(context.getResources().getColor(R.color.app_theme_color));
            }

        }

        return view;
    }

    public class HolderView {
        private TextView tv_content;

    }

}
