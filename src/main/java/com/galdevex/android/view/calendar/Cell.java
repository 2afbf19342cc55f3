/*
 * One day cell of a month grid: it holds its day number, its screen bounds and an optional label,
 * and draws itself onto a canvas passed in by the owning view. The number is drawn centered in the
 * bounds. A label adds a small icon just right of the number, and the bitmap helpers scale images
 * into boxes sized in dp around the center.
 */
package com.galdevex.android.view.calendar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;

import com.galdevex.android.R;
import com.quariro.util.ViewUtils;

public class Cell {
    protected Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.SUBPIXEL_TEXT_FLAG);
    protected Rect bounds = null;
    protected int number = 1;//日
    protected String label;
    private Context context;
    /**
     * Month of the day. CellTouchListener uses it as the Calendar month when building the touched
     * date.
     */
    private int type;//月份
    private int textColor = 0xff928e8f;

    private int textHalfHeight, textHalfWidth;

    public Cell(Context context, int number, Rect bounds, float fontSize, int type) {
        this.context = context;
        this.number = number;
        this.bounds = bounds;

        // The half width and half height are measured once, from this font size and the number's
        // text, and drawBitmapAfterNumber uses them to place its icon.
        paint.setTextSize((fontSize));
        paint.setColor(textColor);
        textHalfWidth = (int) paint.measureText(String.valueOf(this.number)) / 2;
        textHalfHeight = (int) (-paint.ascent() + paint.descent()) / 2;
        this.type = type;
    }

    public int getNumber() {
        return number;
    }

    public int dp(float value) {
        // Converts dp to pixels and rounds to the nearest integer; for example, a density of 2 and
        // 12 dp gives 24.
        return (int) (ViewUtils.getDensity(context) * value + 0.5f);
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    protected void draw(Canvas canvas) {
        drawText(canvas, number + "");
        // The number is always drawn. A label of "YH" picks the interval icon, and any other
        // non-empty label picks the dot icon.
        if (!TextUtils.isEmpty(label)) {
            if (label.equals("YH")) {
                drawBitmapAfterNumber(canvas, BitmapFactory.decodeResource(context.
                        getResources(), R.mipmap.calendar_interval));
            } else {
                drawBitmapAfterNumber(canvas, BitmapFactory.decodeResource(context.
                        getResources(), R.mipmap.calendar_dot));
            }
        }
    }

    public void drawBitmapCentered(Canvas canvas, Bitmap bitmap) {
        Rect src = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // Scales the bitmap into a 40 dp square centered in the cell.
        Rect dst = new Rect(bounds.centerX() - dp(20), bounds.centerY() - dp(20),
                bounds.centerX() + dp(20), bounds.centerY() + dp(20));
        canvas.drawBitmap(bitmap, src, dst, null);
    }

    public void drawText(Canvas canvas, String text) {
        Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
        // Vertically centers the text's font box in the bounds. Example: top 0, bottom 100, font
        // top -30 and font bottom 8 give a baseline of (100 + 30 - 8) / 2 = 61.
        int baseline = (bounds.bottom + bounds.top - fontMetrics.bottom - fontMetrics.top) / 2;
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(text, bounds.centerX(), baseline, paint);
    }

    /**
     * Assign a label to the cell.
     * The label is only used when displaying: "YH" draws the interval icon,
     * any other non-empty label draws the dot icon.
     *
     * @param label the label for the cell
     */
    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Test if a cell contain a point with x and y coordinate
     * @param x x coordinate
     * @param y y coordinate
     * @return true if the cell contain the point, false otherwise
     */
    public boolean contains(int x, int y) {
        return (bounds.contains(x, y));
    }

    public int getType() {
        return type;
    }

    public void drawBitmapOffset(Canvas canvas, Bitmap bitmap) {
        Rect src = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // The same 40 dp square as drawBitmapCentered, moved 5 dp to the right.
        int offset = bounds.centerX() + dp(5);
        Rect dst = new Rect(offset - dp(20), bounds.centerY() - dp(20),
                offset + dp(20), bounds.centerY() + dp(20));
        canvas.drawBitmap(bitmap, src, dst, null);
    }

    public void drawBitmapAfterNumber(Canvas canvas, Bitmap bitmap) {
        Rect src = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // The box starts at the right edge of the centered number and is 12 dp wide and 16 dp tall
        // around the vertical center.
        Rect dst = new Rect(bounds.centerX() + textHalfWidth,
                bounds.centerY() - dp(8),
                bounds.centerX() + textHalfWidth + dp(12),
                bounds.centerY() + dp(8));
        canvas.drawBitmap(bitmap, src, dst, null);
    }

    @Override
    public String toString() {
        return number + "(" + bounds.toString() + ")";
    }
}
