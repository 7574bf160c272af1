/*
 * Lists plain strings, one TextView per row. setDatas swaps in a new list and calls
 * notifyDataSetChanged so the list redraws. The root of the row layout is the TextView itself, and
 * it is cached in a small holder kept on the view tag.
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

public class IntermediarySettingAdapter extends BaseAdapter {

    Context mContext;

    /**
     * Starts empty, so the count is 0 before setDatas; getCount and getItem also accept a null
     * list.
     */
    List<String> datas = new ArrayList<>();

    public IntermediarySettingAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setDatas(List<String> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public Object getItem(int i) {
        return datas == null ? null : datas.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHodler ve;
        if (view == null) {
            ve = new ViewHodler();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_intermediary_setting, null);
            // This cast requires the root of item_intermediary_setting to be a TextView.
            ve.mTextView = (TextView) view;
            view.setTag(ve);
        } else {
            ve = (ViewHodler) view.getTag();
        }
        // Recycled rows get their text replaced here, so no old text stays visible.
        String text = datas.get(i);
        ve.mTextView.setText(text);
        return view;
    }

    private static class ViewHodler {
        TextView mTextView;
    }

}
