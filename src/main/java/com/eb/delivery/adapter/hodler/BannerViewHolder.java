/*
 * Supplies pages for the MZBanner view. createView builds one full-size, centre-cropped ImageView,
 * and onBind loads the page's image address into it with Glide.
 */
package com.eb.delivery.adapter.hodler;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zhouwei.mzbanner.holder.MZViewHolder;

/**
 * 首页轮播图的一页：整页一张图，data 为完整的图片地址
 */
public class BannerViewHolder implements MZViewHolder<String> {

    /**
     * Holds only the view from the latest createView call, so onBind must follow createView on the
     * same holder instance.
     */
    private ImageView mImageView;

    @Override
    public View createView(Context context) {
        mImageView = new ImageView(context);
        mImageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return mImageView;
    }

    @Override
    public void onBind(Context context, int position, String data) {
        Glide.with(context).load(data).into(mImageView);
    }
}
