/*
 * Scales a color's alpha channel and keeps its RGB.
 */
package com.eb.delivery.utils;

import android.graphics.Color;

/**
 * 控件颜色
 */
public class ViewUtils {

    /**
     * 按 fraction (0..1) 改变颜色的透明度
     */
    public static int changeAlpha(int color, float fraction) {
        // For example, alpha 255 at fraction 0.5 gives 127, since the cast truncates.
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }
}
