/*
 * Grid that measures itself at its full content height instead of scrolling, so all rows show
 * inside a parent that scrolls.
 */
package com.eb.delivery.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class ReplyGridView extends GridView {

    public ReplyGridView(Context context) {
        super(context);
    }

    public ReplyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReplyGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Let the grid take its full height so it can sit inside a scrolling parent
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                    MeasureSpec.AT_MOST);
        // MAX_VALUE >> 2 is the largest size a MeasureSpec can hold, because its top two bits
        // carry the mode.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
