/*
 * Draws a square ring whose orange arc shows the sold share, with the rate and period as text in
 * its centre. Each setter stores its value and calls invalidate, so onDraw repaints from the
 * fields alone, and every size follows from the shorter side of the view.
 */
package com.galdevex.android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.galdevex.android.utils.MoneyFormatter;

/**
 * The newbie product's ring: the share of it already sold as an arc, with its annual rate and
 * period in the middle.
 */
public class NewbieProgress extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();
    private int period;
    private double rate;
    private float progress;

    public NewbieProgress(Context context) {
        this(context, null);
    }

    public NewbieProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setPeriod(int period) {
        this.period = period;
        invalidate();
    }

    /**
     * The rate as a fraction, 0.12 for 12%.
     */
    public void setRate(double rate) {
        this.rate = rate;
        invalidate();
    }

    /**
     * The share sold, from 0 to 100.
     */
    public void setProgress(float progress) {
        // Clamped, so 150 becomes 100 and -5 becomes 0, and the sweep never passes a full turn.
        this.progress = Math.max(0f, Math.min(100f, progress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for a 120 dp square, and resolveSize lets an exact or smaller parent size win.
        int size = (int) (120 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 16;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Inset by one stroke width on each side because the stroke is centred on the oval; on a
        // 160 px view the stroke is 10 px and the oval 140 px across, leaving 5 px clear.
        ring.set(cx - size / 2 + stroke, cy - size / 2 + stroke, cx + size / 2 - stroke, cy + size / 2 - stroke);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(0xFFE0E0E0);
        canvas.drawArc(ring, 0, 360, false, paint);
        paint.setColor(0xFFFF7043);
        // Starts at the top (-90 degrees) and sweeps clockwise, so progress 25 gives a 90 degree
        // arc.
        canvas.drawArc(ring, -90, 360 * progress / 100, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(size / 6);
        // Still in the arc's orange, since the colour only changes after this line.
        canvas.drawText(MoneyFormatter.formatRate(rate, true), cx, cy, paint);
        paint.setColor(0xFF757575);
        paint.setTextSize(size / 10);
        canvas.drawText(String.valueOf(period), cx, cy + size / 6, paint);
    }
}
