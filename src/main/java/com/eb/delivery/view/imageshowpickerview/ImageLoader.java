package com.eb.delivery.view.imageshowpickerview;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.widget.ImageView;

/**
 * 功能描述：图片选择控件加载图片的方式
 */
public abstract class ImageLoader {

    /**
     * 加载网络图片或本地图片
     */
    public abstract void displayImage(Context context, String path, ImageView imageView);

    /**
     * 加载资源图片
     */
    public abstract void displayImage(Context context, @DrawableRes Integer resId, ImageView imageView);
}
