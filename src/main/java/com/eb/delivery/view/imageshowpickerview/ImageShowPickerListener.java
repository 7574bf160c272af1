package com.eb.delivery.view.imageshowpickerview;

import java.util.List;

/**
 * 功能描述：图片选择控件的点击回调。remainNum + 1 为还能添加的图片张数
 */
public interface ImageShowPickerListener {

    /**
     * 点击了"添加"格子
     */
    void addOnClickListener(int remainNum);

    /**
     * 点击了某张图片
     */
    void picOnClickListener(List<ImageShowPickerBean> list, int position, int remainNum);

    /**
     * 删除了某张图片（控件已自行移除）
     */
    void delOnClickListener(int position, int remainNum);
}
