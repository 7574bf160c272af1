/*
 * Measures a GridView at its full content height, then draws divider lines along the cell edges on
 * top of the children.
 */
package com.eb.delivery.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

import com.eb.delivery.R;

/**
 * 格子之间画分隔线的 GridView，高度展开到全部内容，可放在滚动布局里
 */
public class LineGridView extends GridView {

    private Paint linePaint;

    public LineGridView(Context context) {
        this(context, null);
    }

    public LineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint = new Paint();
        // STROKE with the default width 0 draws hairlines one pixel wide.
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(getResources().getColor(R.color.line_color));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec can hold, because its top two
        // bits store the mode; AT_MOST with it lets the grid take the height of all its rows.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    /**
     * 每格画右边线和下边线；每行最后一格不画右边线，最后一行不画下边线
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children draw first, so the lines land on top of them.
        super.dispatchDraw(canvas);
        int childCount = getChildCount();
        int columns = getNumColumns();
        if (childCount == 0 || columns <= 0) {
            return;
        }
        // Ceiling division: 7 cells in 3 columns gives 3 rows. Cells 0 to 5 get bottom lines and
        // cell 6 does not; cells 2 and 5 get no right line.
        int rows = (childCount + columns - 1) / columns;
        for (int i = 0; i < childCount; i++) {
            View cell = getChildAt(i);
            if ((i + 1) % columns != 0) {
                canvas.drawLine(cell.getRight(), cell.getTop(), cell.getRight(), cell.getBottom(), linePaint);
            }
            if (i / columns < rows - 1) {
                canvas.drawLine(cell.getLeft(), cell.getBottom(), cell.getRight(), cell.getBottom(), linePaint);
            }
        }
    }
}
