// Stand-in for MPAndroidChart 2.2 (not on Maven Central): a line chart that draws its data sets as
// plain lines with circles, an optional fill, x labels and the marker of the highlighted value.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;

public class LineChart extends Chart<LineData> {
    private final XAxis xAxis = new XAxis();
    /**
     * Neither y axis is ever drawn here, and their settings are ignored. The library draws labels
     * on both the left and right y axes by default.
     */
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private MarkerView markerView;
    private boolean drawBorders;
    /** The content area of the last draw, which taps are matched against. */
    private float left, top, right, bottom, minY, maxY;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public LineData getLineData() {
        return data;
    }

    public void setMarkerView(MarkerView view) {
        markerView = view;
    }

    public MarkerView getMarkerView() {
        return markerView;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    /** This chart offers no pinch zoom, so there is nothing to switch. */
    public void setScaleEnabled(boolean enabled) {
    }

    private LineDataSet dataSet(int index) {
        // LineDataSet is the only ILineDataSet there is.
        return (LineDataSet) data.getDataSetByIndex(index);
    }

    private float xPos(int xIndex) {
        int count = data.getXValCount();
        return count < 2 ? (left + right) / 2 : left + (right - left) * xIndex / (count - 1);
    }

    private float yPos(float value) {
        return bottom - (value - minY) / (maxY - minY) * (bottom - top);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getXValCount() == 0) {
            return;
        }
        float labelHeight = xAxis.isEnabled() ? dp(xAxis.getTextSize()) + dp(6f) : 0f;
        left = getPaddingLeft() + extraLeft + dp(5f);
        right = getWidth() - getPaddingRight() - extraRight - dp(5f);
        top = getPaddingTop() + extraTop + dp(5f);
        bottom = getHeight() - getPaddingBottom() - extraBottom - labelHeight;
        if (right <= left || bottom <= top) {
            return;
        }
        // The y range starts at zero, as the library's axes do by default.
        minY = 0f;
        maxY = 0f;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            LineDataSet set = dataSet(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                minY = Math.min(minY, set.getEntryForIndex(i).getVal());
                maxY = Math.max(maxY, set.getEntryForIndex(i).getVal());
            }
        }
        // The top of the range is the largest value itself, so that point touches the top edge. By
        // default the library's y axis adds 10 percent of space above the largest value.
        if (maxY <= minY) {
            maxY = minY + 1f;
        }
        drawXAxis(canvas, labelHeight);
        float lastShown = (data.getXValCount() - 1) * phaseX;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            drawDataSet(canvas, dataSet(s), s, lastShown);
        }
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(xAxis.getTextColor());
            canvas.drawRect(left, top, right, bottom, paint);
        }
        drawMarker(canvas);
    }

    private void drawXAxis(Canvas canvas, float labelHeight) {
        if (!xAxis.isEnabled()) {
            return;
        }
        int count = data.getXValCount();
        textPaint.setColor(xAxis.getTextColor());
        textPaint.setTextSize(dp(xAxis.getTextSize()));
        int skip = xAxis.getLabelsToSkip();
        if (skip < 0) {
            float widest = 0f;
            for (String label : data.getXVals()) {
                widest = Math.max(widest, textPaint.measureText(label));
            }
            skip = Math.max(0, (int) Math.ceil(widest * count / (right - left)) - 1);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1f));
        paint.setColor(xAxis.getTextColor());
        for (int i = 0; i < count; i += skip + 1) {
            float x = xPos(i);
            String label = data.getXVals().get(i);
            Paint.Align align = Paint.Align.CENTER;
            if (xAxis.isAvoidFirstLastClippingEnabled()) {
                float half = textPaint.measureText(label) / 2;
                if (x - half < 0) {
                    align = Paint.Align.LEFT;
                    x = 0;
                } else if (x + half > getWidth()) {
                    align = Paint.Align.RIGHT;
                    x = getWidth();
                }
            }
            textPaint.setTextAlign(align);
            canvas.drawText(label, x, bottom + labelHeight - dp(3f), textPaint);
            if (xAxis.isDrawGridLinesEnabled()) {
                canvas.drawLine(xPos(i), top, xPos(i), bottom, paint);
            }
        }
        if (xAxis.isDrawAxisLineEnabled()) {
            canvas.drawLine(left, bottom, right, bottom, paint);
        }
    }

    private void drawDataSet(Canvas canvas, LineDataSet set, int index, float lastShown) {
        Path line = new Path();
        float firstX = 0f;
        float lastX = 0f;
        int shown = 0;
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (e.getXIndex() > lastShown) {
                break;
            }
            lastX = xPos(e.getXIndex());
            if (shown++ == 0) {
                firstX = lastX;
                line.moveTo(lastX, yPos(e.getVal()));
            } else {
                line.lineTo(lastX, yPos(e.getVal()));
            }
        }
        if (shown == 0) {
            return;
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(line);
            fill.lineTo(lastX, bottom);
            fill.lineTo(firstX, bottom);
            fill.close();
            if (set.getFillDrawable() != null) {
                canvas.save();
                canvas.clipPath(fill);
                set.getFillDrawable().setBounds((int) left, (int) top, (int) right, (int) bottom);
                set.getFillDrawable().draw(canvas);
                canvas.restore();
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getFillColor());
                paint.setAlpha(85);
                canvas.drawPath(fill, paint);
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1f));
        paint.setColor(set.getColor(0));
        canvas.drawPath(line, paint);
        if (highlighted != null && highlighted.getDataSetIndex() == index
                && set.isDrawHighlightIndicatorsEnabled()) {
            float x = xPos(highlighted.getXIndex());
            canvas.drawLine(x, top, x, bottom, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        float radius = dp(set.getCircleRadius());
        for (int i = 0; i < shown; i++) {
            Entry e = set.getEntryForIndex(i);
            float x = xPos(e.getXIndex());
            float y = yPos(e.getVal());
            paint.setColor(set.getCircleColor(i));
            canvas.drawCircle(x, y, radius, paint);
            paint.setColor(set.getCircleHoleColor());
            canvas.drawCircle(x, y, radius / 2, paint);
        }
    }

    private void drawMarker(Canvas canvas) {
        Entry e = highlighted == null ? null : getEntryForHighlight(highlighted);
        if (markerView == null || e == null) {
            return;
        }
        markerView.refreshContent(e, highlighted);
        markerView.measureAndLayout();
        canvas.save();
        canvas.translate(xPos(e.getXIndex()) - markerView.getWidth() / 2f,
                yPos(e.getVal()) - markerView.getHeight() - dp(5f));
        markerView.draw(canvas);
        canvas.restore();
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        int count = data.getXValCount();
        if (count == 0 || right <= left) {
            return null;
        }
        int xIndex = count < 2 ? 0 : Math.round((x - left) / (right - left) * (count - 1));
        xIndex = Math.max(0, Math.min(count - 1, xIndex));
        int best = -1;
        float bestDistance = Float.MAX_VALUE;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            Entry e = dataSet(s).getEntryForXIndex(xIndex);
            if (e != null && Math.abs(yPos(e.getVal()) - y) < bestDistance) {
                bestDistance = Math.abs(yPos(e.getVal()) - y);
                best = s;
            }
        }
        return best < 0 ? null : new Highlight(xIndex, best);
    }

    @Override
    protected Entry getEntryForHighlight(Highlight h) {
        LineDataSet set = dataSet(h.getDataSetIndex());
        return set == null ? null : set.getEntryForXIndex(h.getXIndex());
    }
}
