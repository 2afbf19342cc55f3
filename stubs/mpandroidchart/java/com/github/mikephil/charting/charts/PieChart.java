// Stand-in for MPAndroidChart 2.2 (not on Maven Central): a pie chart that draws its slices, the hole
// with its centre text, and moves the highlighted slice out.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Draws the single data set as slices going clockwise from the rotation angle, each sized by its
 * share of the summed values and grown by phaseX as the animation runs, and pushes the highlighted
 * slice out by the selection shift. It then draws the translucent ring, the hole and the wrapped
 * centre text. Taps are matched to a slice by their angle from the centre and radius kept from the
 * last draw, so a tap before the first draw finds no slice.
 */
public class PieChart extends Chart<PieData> {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint centerTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private boolean drawSliceText = true;
    private boolean drawCenterText = true;
    private CharSequence centerText = "";
    /** Radii in percent of the pie's radius. */
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private int holeColor = Color.WHITE;
    private float rotationAngle = 270f;
    /** The pie of the last draw, which taps are matched against. */
    private float centerX, centerY, radius;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        centerTextPaint.setTextSize(dp(12f));
    }

    public void setDrawSliceText(boolean enabled) {
        drawSliceText = enabled;
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    /** Where the first slice starts, in degrees clockwise from 3 o'clock. */
    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    /** This chart offers no turning by touch, so there is nothing to switch. */
    public void setRotationEnabled(boolean enabled) {
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
    }

    private float total(PieDataSet set) {
        float sum = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            sum += set.getEntryForIndex(i).getVal();
        }
        return sum;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        PieDataSet set = data == null ? null : data.getDataSet();
        if (set == null) {
            return;
        }
        float shift = dp(set.getSelectionShift());
        float left = getPaddingLeft() + extraLeft;
        float top = getPaddingTop() + extraTop;
        float width = getWidth() - getPaddingRight() - extraRight - left;
        float height = getHeight() - getPaddingBottom() - extraBottom - top;
        centerX = left + width / 2;
        centerY = top + height / 2;
        radius = Math.min(width, height) / 2 - shift;
        if (radius <= 0) {
            return;
        }
        float sum = total(set);
        float angle = rotationAngle;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < set.getEntryCount() && sum > 0; i++) {
            Entry e = set.getEntryForIndex(i);
            float sweep = e.getVal() / sum * 360f * phaseX;
            float dx = 0f;
            float dy = 0f;
            if (highlighted != null && highlighted.getXIndex() == e.getXIndex()) {
                double middle = Math.toRadians(angle + sweep / 2);
                dx = (float) Math.cos(middle) * shift;
                dy = (float) Math.sin(middle) * shift;
            }
            paint.setColor(set.getColor(i));
            canvas.drawArc(new RectF(centerX - radius + dx, centerY - radius + dy,
                    centerX + radius + dx, centerY + radius + dy), angle, sweep, true, paint);
            if (drawSliceText && e.getXIndex() < data.getXValCount()) {
                double middle = Math.toRadians(angle + sweep / 2);
                textPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(data.getXVals().get(e.getXIndex()),
                        centerX + (float) Math.cos(middle) * radius * 0.75f,
                        centerY + (float) Math.sin(middle) * radius * 0.75f, textPaint);
            }
            angle += sweep;
        }
        if (transparentCircleRadius > holeRadius) {
            paint.setColor(holeColor);
            paint.setAlpha(100);
            canvas.drawCircle(centerX, centerY, radius * transparentCircleRadius / 100f, paint);
        }
        paint.setColor(holeColor);
        canvas.drawCircle(centerX, centerY, radius * holeRadius / 100f, paint);
        if (drawCenterText && centerText.length() > 0) {
            int textWidth = Math.max(1, (int) (radius * holeRadius / 100f * 1.4f));
            StaticLayout layout = StaticLayout.Builder.obtain(centerText, 0, centerText.length(),
                    centerTextPaint, textWidth).setAlignment(Layout.Alignment.ALIGN_CENTER).build();
            canvas.save();
            canvas.translate(centerX - textWidth / 2f, centerY - layout.getHeight() / 2f);
            layout.draw(canvas);
            canvas.restore();
        }
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        PieDataSet set = data.getDataSet();
        float distance = (float) Math.hypot(x - centerX, y - centerY);
        if (set == null || radius <= 0 || distance > radius || distance < radius * holeRadius / 100f) {
            return null;
        }
        float touchAngle = (float) Math.toDegrees(Math.atan2(y - centerY, x - centerX));
        float fromStart = ((touchAngle - rotationAngle) % 360f + 360f) % 360f;
        float sum = total(set);
        float angle = 0f;
        for (int i = 0; i < set.getEntryCount() && sum > 0; i++) {
            angle += set.getEntryForIndex(i).getVal() / sum * 360f;
            if (fromStart <= angle) {
                return new Highlight(set.getEntryForIndex(i).getXIndex(), 0);
            }
        }
        return null;
    }

    @Override
    protected Entry getEntryForHighlight(Highlight h) {
        PieDataSet set = data.getDataSet();
        return set == null ? null : set.getEntryForXIndex(h.getXIndex());
    }
}
