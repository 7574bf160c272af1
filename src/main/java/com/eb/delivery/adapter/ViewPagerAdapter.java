/*
 * Pages through a list of image paths or URLs, each shown in a zoomable PhotoView loaded by Glide.
 * instantiateItem builds and attaches a page view and returns that same view as the page key.
 * isViewFromObject matches the key by identity, and destroyItem removes it from the container.
 */
package com.eb.delivery.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.eb.delivery.R;
import com.eb.delivery.base.BaseApplication;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter{

    private List<String> imgList;
    private Context context;

    public ViewPagerAdapter(Context context, List<String> imgList) {
        this.context = context;
        this.imgList = imgList;
    }

    @Override
    public int getCount() {
        return imgList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = getItemView(R.layout.view_pager_img);
        PhotoView iv=view.findViewById(R.id.img_iv);
        // Glide is bound to the application instance rather than the page's context, so loads
        // follow the application's lifetime.
        Glide.with(BaseApplication.getInstance()).load(imgList.get(position)).into(iv);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
    private View getItemView(int layoutId){
        return LayoutInflater.from(context).inflate(layoutId,null,false);
    }

    // Forces all pages to be rebuilt on notifyDataSetChanged
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view==o;
    }
}
