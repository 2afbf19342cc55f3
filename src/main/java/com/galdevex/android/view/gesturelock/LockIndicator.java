/*
 * Draws nine circles in a 3x3 grid from the top-left of the view, filling in blue each point whose
 * digit is in the path and outlining the rest in grey. Only which points occur matters, not their
 * order.
 */
package com.galdevex.android.view.gesturelock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A small 3x3 grid showing which points a gesture passed (points numbered 1 to 9, row by row).
 */
public class LockIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String path = "";

    public LockIndicator(Context context) {
        this(context, null);
    }

    public LockIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(2);
    }

    public void setPath(String path) {
        // Null is taken as an empty path, which shows all nine points unselected.
        this.path = path == null ? "" : path;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = Math.min(getWidth(), getHeight()) / 3f;
        for (int i = 0; i < 9; i++) {
            boolean selected = path.indexOf('1' + i) >= 0;
            paint.setColor(selected ? 0xFF2196F3 : 0xFFB0BEC5);
            paint.setStyle(selected ? Paint.Style.FILL : Paint.Style.STROKE);
            // Index i sits in column i % 3 and row i / 3, so point 6 (i = 5) is the right end of
            // the middle row.
            canvas.drawCircle(cell * (i % 3 + 0.5f), cell * (i / 3 + 0.5f), cell * 0.3f, paint);
        }
    }
}
