/*
 * Square view that paints a thick white stroked rectangle over its area and then draws a circle at
 * its centre. onMeasure takes both sides from the width spec and caches them for onDraw. The
 * circle's radius is six thirteenths of the width.
 */
package com.eb.delivery.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆圈
 */
public class RoundView extends View {

    private Paint mPaintLine;
    private Paint mPaintCircle;
    private int mWidth;
    private int mHeight;

    /**
     * Fractions of the width; drawCircle reads only the last one, 6/13.
     */
    private static float[] circleProportion = new float[]{
            1 / 13f, 2 / 13f, 3 / 13f, 4 / 13f, 5 / 13f, 6 / 13f
    };

    public RoundView(Context context) {
        this(context, null);
    }

    public RoundView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        mPaintLine = new Paint();
        mPaintLine.setColor(0xffffffff);
        mPaintLine.setAntiAlias(true);
        // A 100px stroke is centred on the rectangle's edge, so 50px of it falls outside the view
        // and is clipped.
        mPaintLine.setStrokeWidth(100f);
        mPaintLine.setFlags(Paint.ANTI_ALIAS_FLAG);
        mPaintLine.setStyle(Paint.Style.STROKE);

        mPaintCircle = new Paint();
        mPaintCircle.setColor(0x00000000);
        mPaintLine.setStyle(Paint.Style.STROKE);
        mPaintCircle.setAntiAlias(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both sides follow the width spec, so the view stays square
        setMeasuredDimension(measureSize(widthMeasureSpec), measureSize(widthMeasureSpec));

        // Cached for drawCircle.
        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();
    }

    /**
     * 测量
     */
    private int measureSize(int measureSpec) {
        // Falls back to 300px. EXACTLY uses the given size, and AT_MOST caps 300 at the limit, so
        // a limit of 200 gives 200 and a limit of 500 gives 300. UNSPECIFIED keeps 300.
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        int defSize = 300;
        switch (mode) {
            case MeasureSpec.EXACTLY:
                defSize = size;
                break;
            case MeasureSpec.AT_MOST:
                defSize = Math.min(defSize, size);
                break;
            case MeasureSpec.UNSPECIFIED:
            default:
                break;
        }
        return defSize;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawCircle(canvas);
    }

    private void drawCircle(Canvas canvas) {
        canvas.drawRect(0, 0, mWidth, mHeight, mPaintLine);

        // For a width of 260, the radius is 260 × 6/13 = 120, which leaves 10px between the circle
        // and each edge.
        float radius = mWidth * circleProportion[5];
        // mWidth / 2 uses integer division, so an odd width of 261 gives a centre at 130.
        canvas.drawCircle(mWidth / 2, mHeight / 2, radius, mPaintCircle);
    }
}
