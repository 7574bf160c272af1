package com.eb.delivery.adapter.hodler;

/**
 * 酒店、房间详情顶部图片轮播的一页：与首页轮播相同，整页一张图，data 为图片地址
 */
public class BannerViewHotelHolder extends BannerViewHolder {
}
