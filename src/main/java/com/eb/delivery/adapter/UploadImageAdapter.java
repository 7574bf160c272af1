/*
 * Backs a grid of picked image paths that ends with an add tile while there is room. getCount adds
 * one slot for the add tile unless that would exceed listMax. getView loads each path with Glide
 * and draws the add icon, with its delete button hidden, in the extra slot. A tap on a delete
 * button passes the path and position to the DelImgListener.
 */
package com.eb.delivery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.eb.delivery.R;

import java.util.List;

/**
 * 上传图片
 */
public class UploadImageAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater inflater;
    private List<String> mList;
    private int listMax;
    private DelImgListener delImgListener;

    public UploadImageAdapter(Context mContext, List<String> mList, int listMax) {
        this.mContext = mContext;
        this.mList = mList;
        this.listMax = listMax;
        this.inflater=LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // Example with listMax 3: two paths give 3 slots, two images plus the add tile. Three
        // paths give 4, which is over 3, so the count falls back to 3 and the add tile disappears.
        int length = 1;
        if (mList != null) {
            length += mList.size();
        }
        if (length > listMax) {
            return mList.size();
        }
        return length;
    }

    @Override
    public Object getItem(int i) {
        // Only positions below mList.size() are valid here. The add-tile slot has no item.
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        // A fresh row is inflated on every call, so the add-tile scale type and hidden delete
        // button never carry over into an image row.
        View itemView = inflater.inflate(R.layout.lanlord_adapter_publish_room_image, viewGroup, false);
        ImageView picIv = itemView.findViewById(R.id.pic_iv);
        ImageView picDel = itemView.findViewById(R.id.pic_del);
        if (position < mList.size()) {
            String path = mList.get(position);
            Glide.with(mContext).load(path).into(picIv);
        } else {
            picIv.setScaleType(ImageView.ScaleType.CENTER);
            picIv.setImageResource(R.mipmap.landlord_upload_pic_add);
            picDel.setVisibility(View.GONE);
        }

        picDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (delImgListener != null) {
                    delImgListener.delete(mList.get(position), position);
                }
            }
        });
        return itemView;
    }

    public void setDelImgListener(DelImgListener delImgListener) {
        this.delImgListener = delImgListener;
    }

    public List<String> getList(){
       return mList;
    }

    public interface DelImgListener {
        void delete(String path, int position);
    }
}
