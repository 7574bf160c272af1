/*
 * Draws a circular progress ring: a full ring in the line color, then an arc in the theme color
 * that starts at the top, runs clockwise and covers progress out of MAX, with the percentage
 * centred inside. setProgress clamps the value and invalidates, and onDraw recomputes the ring
 * bounds from the current size on every draw.
 */
package com.eb.delivery.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.eb.delivery.R;

/**
 * 圆环进度条：灰色底环上用主题色画出 progress / 100 的弧，中间显示百分比
 */
public class RoundProgressBar extends View {

    private static final int MAX = 100;

    private Paint ringPaint;
    private Paint textPaint;
    private RectF oval = new RectF();
    private int progress;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(6 * density);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(16 * density);
        textPaint.setColor(getResources().getColor(R.color.app_theme_color));
    }

    /**
     * 0 到 100，超出的按边界算
     */
    public void setProgress(int progress) {
        // Clamps to the range 0 to 100, so 130 becomes 100 and -5 becomes 0, and the sweep never
        // exceeds a full circle.
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // size is the smaller side, and the oval is inset by half the stroke width so that the
        // whole stroke stays inside the largest centred square.
        float half = ringPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        oval.set((getWidth() - size) / 2 + half, (getHeight() - size) / 2 + half,
                (getWidth() + size) / 2 - half, (getHeight() + size) / 2 - half);

        ringPaint.setColor(getResources().getColor(R.color.line_color));
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        ringPaint.setColor(getResources().getColor(R.color.app_theme_color));
        // The arc starts at -90 degrees, which is the top; a progress of 25 sweeps 360 * 25 / 100
        // = 90 degrees.
        canvas.drawArc(oval, -90, 360f * progress / MAX, false, ringPaint);

        // Moves the baseline by half of descent plus ascent so that the text sits vertically
        // centred in the view.
        float textY = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(progress + "%", getWidth() / 2f, textY, textPaint);
    }
}
