/*
 * Supplies city names from JsonCityDataBean entries to an AdapterView, one row per entry, with the
 * name shown in tv_content of item_hotel_map. setList swaps the whole list and redraws. A null
 * list is counted as zero rows, so no row is ever requested from it.
 */
package com.eb.delivery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.eb.delivery.R;
import com.eb.delivery.bean.JsonCityDataBean;

import java.util.List;

public class SpinnerAdapter extends BaseAdapter {
    private Context mContext;
    List<JsonCityDataBean> cityBeans;

    public SpinnerAdapter(Context context, List<JsonCityDataBean> list) {
        this.mContext = context;
        this.cityBeans = list;
    }

    public void setList(List<JsonCityDataBean> cityBeans) {
        this.cityBeans = cityBeans;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return cityBeans != null ? cityBeans.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return cityBeans.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        // A new row is inflated on every call. convertView is not reused, so no earlier row state
        // carries over.
        View item = LayoutInflater.from(mContext).inflate(R.layout.item_hotel_map, null);
        if (item != null) {
            TextView tvContent = item.findViewById(R.id.tv_content);
            tvContent.setText(cityBeans.get(i).getName());
        }
        return item;
    }
}
