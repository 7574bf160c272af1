/*
 * Implements the picker's ImageLoader with two paths: a path string loads through Glide, and a
 * drawable resource id is set on the view directly.
 */
package com.eb.delivery.bean;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.eb.delivery.base.BaseApplication;
import com.eb.delivery.view.imageshowpickerview.ImageLoader;

public class Loader extends ImageLoader {

    @Override
    public void displayImage(Context activity, String path, ImageView imageView) {

        // Glide is bound to the application, not the passed Context, so the load is not tied to
        // that screen's lifecycle.
        Glide.with(BaseApplication.getInstance()).load(path).into(imageView);

    }

    @Override
    public void displayImage(Context activity, @DrawableRes Integer resId, ImageView imageView) {

        // resId is unboxed here, so a null Integer throws NullPointerException.
        imageView.setImageResource(resId);

    }
}
