/*
 * Tag flow layout that adds only constructors to FlowLayout; the one-argument constructor
 * delegates with null attributes.
 */
package com.eb.delivery.view;

import android.content.Context;
import android.util.AttributeSet;

import com.zhy.view.flowlayout.FlowLayout;

/**
 * 标签流式布局：子 View 从左到右排列，一行放不下就换行，子 View 的外边距参与排列
 */
public class SearchLayout extends FlowLayout {

    public SearchLayout(Context context) {
        this(context, null);
    }

    public SearchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
