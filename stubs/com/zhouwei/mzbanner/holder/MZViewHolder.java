// Replacement for library MZBannerView (MZViewHolder), written from the app's calls.
package com.zhouwei.mzbanner.holder;

import android.content.Context;
import android.view.View;

/**
 * 轮播图一页的视图：createView 生成页面，onBind 填入该页数据。
 */
public interface MZViewHolder<T> {

    View createView(Context context);

    void onBind(Context context, int position, T data);
}
