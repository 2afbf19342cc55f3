/*
 * Draws a half-circle progress gauge: a shadow arc and a base arc, a progress arc sweeping
 * clockwise from the left end, a dot at each end, and the percentage label just outside the arc at
 * the progress point. All geometry is recomputed in onDraw from the view width. setProgress clamps
 * to max and requests a redraw.
 */
package com.galdevex.android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.quariro.ErrorLogger;
import com.quariro.util.ViewUtils;

public class HalfRoundProgressBar extends View {

    private int arcColor = 0xff56b0ff;

    private int progressColor = 0xffffffff;

    private int textColor = 0xffffffff;

    /**
     * These pixel sizes are computed in field initializers, which run after the View
     * superconstructor, so getContext() already returns the context here.
     */
    private float textSize = ViewUtils.sp2px(getContext(), 10.0F);

    private int strokeWidth = ViewUtils.dp2px(getContext(), 2.0F);

    private int max = 100;

    private int progress = 0;

    private int textPadding = ViewUtils.dp2px(getContext(), 4.0F);

    private int dotRadius = ViewUtils.dp2px(getContext(), 6.0F);

    /**
     * Degrees by which the base arc is drawn past each end, below the horizontal line.
     */
    private int capAngle = 10;

    private Paint paint;

    public HalfRoundProgressBar(Context context) {
        this(context, null);
    }

    public HalfRoundProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HalfRoundProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
    }

    public synchronized int getMax() {
        return max;
    }

    public synchronized int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect rect = new Rect();
        paint.setTextSize(textSize);
        String defaultText = "100%";
        paint.getTextBounds(defaultText, 0, defaultText.length(), rect);
        int defaultTextWidth = rect.width();

        // Room for the widest label, 100%, is reserved on both sides. Example: width 400, text
        // width 40, padding 8 and dot 12 give roundMaxWidth 300, centre 190 and radius 150 minus
        // half the stroke.
        int roundMaxWidth = getWidth() - defaultTextWidth * 2 - textPadding - dotRadius;
        ErrorLogger.log("defaultTextWidth=" + defaultTextWidth + ",roundMaxWidth=" + roundMaxWidth);
        int centre = roundMaxWidth / 2 + defaultTextWidth;
        int radius = roundMaxWidth / 2 - strokeWidth / 2;
        ErrorLogger.log("centre=" + centre + ",radius=" + radius);

        paint.setStyle(Paint.Style.STROKE);//设置空心
        paint.setStrokeWidth(strokeWidth);//设置圆环的宽度
        paint.setAntiAlias(true);  //消除锯齿

        // offset leaves room above the arc for the label. The oval's top is at offset, and
        // roundTop, its vertical centre, is where the end dots sit.
        float offset = paint.measureText("50%") / 2 + textPadding + ViewUtils.dp2px(getContext(), 5.0F);
        float roundTop = offset + radius;
        int shadowHeight = ViewUtils.dp2px(getContext(), 4.0F);
        float shadowTop = offset + shadowHeight;
        // The same oval moved down by shadowHeight, drawn first so that the base arc covers it.
        RectF shadowOval = new RectF(centre - radius, shadowTop, centre + radius,
                shadowHeight + (radius + roundTop));  //用于定义的圆弧的形状和大小的界限
        paint.setColor(0x703588DF);
        canvas.drawArc(shadowOval, 180, 180, false, paint);
        paint.setColor(arcColor);

        RectF oval = new RectF(centre - radius, offset, centre + radius, radius + roundTop);
        canvas.drawArc(oval, 180, 180, false, paint);
        canvas.drawArc(oval, 180 - capAngle, capAngle, false, paint);
        canvas.drawArc(oval, 0, capAngle, false, paint);

        paint.setStrokeWidth(strokeWidth);  //设置圆环的宽度
        paint.setColor(progressColor);  //设置进度的颜色
        // Integer math needs max > 0, so a max of 0 draws no sweep. Example: progress 50 of max
        // 100 gives 90 degrees.
        int sweepAngle = max > 0 ? progress * 180 / max : 0;
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawArc(oval, 180, sweepAngle, false, paint);  //根据进度画圆弧
        paint.setStyle(Paint.Style.FILL_AND_STROKE);

        paint.setColor(0xFF19A4FE);
        canvas.drawCircle(centre - radius, roundTop, dotRadius, paint);
        paint.setColor(0xFF0084DE);
        canvas.drawCircle(centre - radius, roundTop, dotRadius / 2, paint);

        paint.setColor(0xFF81CEFD);
        canvas.drawCircle(centre + radius, roundTop, dotRadius, paint);
        paint.setColor(0xFFFFFFFF);
        canvas.drawCircle(centre + radius, roundTop, dotRadius / 2, paint);

        String text = getProgress() + "%";//获取百分比
        paint.getTextBounds(text, 0, text.length(), rect);
        int textWidth = rect.width();
        int textHeight = rect.height();
        ErrorLogger.log("textWidth=" + textWidth + ",textHeight=" + textHeight);
        // angle is measured from the nearer horizontal end, so cos and sin below place the label
        // in the left or right quarter. Example: a sweep of 120 gives an angle of 60 on the right
        // side.
        int angle;
        if(sweepAngle<90){
            angle = sweepAngle;
        }else {
            angle = 180 - sweepAngle;
        }
        ErrorLogger.log("sweepAngle=" + sweepAngle + ",angle=" + angle);
        // textRadius is half the label box. For progress 36 to 64 the label sits above the arc, so
        // its height sets the gap, and 100 gets extra room. Adding textRadius to radius pushes the
        // label outside the arc.
        int textRadius = textWidth / 2 + textPadding / 2;
        if (progress < 65 && progress > 35) {
            textRadius = textHeight / 2 + textPadding / 2 + ViewUtils.dp2px(getContext(), 2.0F);
        }
        if (progress == 100) {
            textRadius += ViewUtils.dp2px(getContext(), 3.0F);
        }
        radius += textRadius;

        int textX;
        // On the left half x = centre − radius·cos(angle), and the right half mirrors it. Each is
        // shifted half a dot radius away from the centre.
        if (sweepAngle < 90) {
            textX =
                    (int)(centre - radius * Math.cos(3.141592653589793d * angle / 180)) - dotRadius / 2;
        } else {
            textX =
                    (int)(centre + radius * Math.cos(3.141592653589793d * angle / 180)) + dotRadius / 2;
        }
        int textY = (int)(roundTop - radius * Math.sin(3.141592653589793d * angle / 180));
        ErrorLogger.log("textX=" + textX + ",textY=" + textY);
        Rect textRect = new Rect(textX - textRadius, textY - textRadius, textX + textRadius,
                textY + textRadius);
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Centres the text vertically in textRect from the font metrics, because drawText takes a
        // baseline rather than a top.
        int baseline = (textRect.bottom + textRect.top - fm.bottom - fm.top) / 2;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setStrokeWidth(0);
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        canvas.drawText(text, textRect.centerX(), baseline, paint);
    }

    /**
     * A negative max throws, and zero is allowed. Lowering max does not re-clamp the stored
     * progress.
     */
    public synchronized void setMax(int max) {
        if (max < 0) {
            throw new IllegalArgumentException("max not less than 0");
        }
        this.max = max;
    }

    /**
     * A negative value throws, and values above max are clamped, so the stored progress stays
     * within 0..max. postInvalidate lets this be called off the UI thread.
     */
    public synchronized void setProgress(int progress) {
        if (progress < 0) {
            throw new IllegalArgumentException("progress not less than 0");
        }
        if (progress > max) {
            progress = max;
        }
        if (progress <= max) {
            this.progress = progress;
            postInvalidate();
        }
    }
}
