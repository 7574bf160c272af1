// Replacement for library MZBannerView (MZHolderCreator), written from the app's calls.
package com.zhouwei.mzbanner.holder;

/**
 * 为轮播图的每一页创建 MZViewHolder。
 */
public interface MZHolderCreator<VH extends MZViewHolder> {

    VH createViewHolder();
}
