/*
 * Draws a circular progress indicator: a full ring, the percentage in the middle, and an arc or
 * pie wedge for the reached part. Colors, sizes, max, text visibility and style come from XML
 * attributes in the constructor. onDraw reads the fields each time, so the plain setters take
 * effect on the next redraw, while setProgress requests a redraw itself through postInvalidate.
 * getMax, getProgress, setMax and setProgress are synchronized on the view, so max and progress
 * are read and written under one lock.
 */
package com.galdevex.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.galdevex.android.R;

public class RoundProgressBar extends View {

    /**
     * 画笔对象
     */
    private Paint paint = new Paint();

    /**
     * 圆环的颜色
     */
    private int roundColor;

    /**
     * 圆环进度的颜色
     */
    private int roundProgressColor;

    /**
     * 中间进度百分比的字符串的颜色
     */
    private int textColor;

    /**
     * 中间进度百分比的字符串的字体
     */
    private float textSize;

    /**
     * 圆环的宽度
     */
    private float roundWidth;

    /**
     * 最大进度
     */
    private int max;

    /**
     * 当前进度
     */
    private int progress;
    /**
     * 是否显示中间的进度
     */
    private boolean textIsDisplayable;

    /**
     * 进度的风格，0为空心，1为实心
     */
    private int style;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundProgressBar, defStyleAttr, 0);

        // 获取自定义属性和默认值
        roundColor = mTypedArray.getColor(0, Color.RED);
        roundProgressColor = mTypedArray.getColor(1, Color.GREEN);
        textColor = mTypedArray.getColor(3, Color.GREEN);
        // The size defaults are raw pixels: 15 px for the text and 5 px for the ring.
        textSize = mTypedArray.getDimension(4, 15);
        roundWidth = mTypedArray.getDimension(2, 5);
        max = mTypedArray.getInteger(5, 100);
        textIsDisplayable = mTypedArray.getBoolean(6, true);
        style = mTypedArray.getInt(7, 0);
        mTypedArray.recycle();
    }

    public int getCircleColor() {
        return roundColor;
    }

    public int getCircleProgressColor() {
        return roundProgressColor;
    }

    public synchronized int getMax() {
        return max;
    }

    public synchronized int getProgress() {
        return progress;
    }

    public float getRoundWidth() {
        return roundWidth;
    }

    public int getTextColor() {
        return textColor;
    }

    public float getTextSize() {
        return textSize;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Half the width is used as both the x and the y of the centre, so the circle fits the
        // width and sits at the top of a view that is taller than it is wide.
        int centre = getWidth() / 2; //获取圆心的x坐标
        // The radius is pulled in by half the stroke so the ring stays inside the view. A width of
        // 200 with roundWidth 10 gives centre 100 and radius 95, with the stroke covering 90 to
        // 100 from the centre.
        int radius = (int) (centre - roundWidth / 2); //圆环的半径
        paint.setColor(roundColor); //设置圆环的颜色
        paint.setStyle(Paint.Style.STROKE); //设置空心
        paint.setStrokeWidth(roundWidth); //设置圆环的宽度
        paint.setAntiAlias(true);  //消除锯齿
        canvas.drawCircle(centre, centre, radius, paint); //画出圆环

        /**
         * 画进度百分比
         */
        paint.setStrokeWidth(0);
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        paint.setTypeface(Typeface.DEFAULT_BOLD); //设置字体
        // Progress 33 of 100 gives 33. With max 0 and progress 0 the division is NaN, and the cast
        // gives 0.
        int percent = (int) (((float) progress / (float) max) * 100);  //中间的进度百分比，先转换成float在进行除法运算，不然都为0

        // 设置百分比占位符
        float textWidth = paint.measureText(percent + "");
        // 注意paint会setTextSize重置，所以又定义了一只画笔
        Paint rPaint = new Paint();
        rPaint.setAntiAlias(true);  //消除锯齿
        rPaint.setColor(getResources().getColor(R.color.ldp_black));
        rPaint.setTextSize(getResources().getDimension(R.dimen.xnormal_text_size));
        float singWidth = rPaint.measureText("%");
        // Negative progress gives a negative percent, which hides the text. The text appears only
        // in the ring style.
        if (textIsDisplayable && percent >= 0 && style == 0) { //显示进度,显示空心才能显示进度
            //画出进度百分比
            canvas.drawText(percent + "", centre - (textWidth + singWidth) / 2, centre + textSize / 2, paint);
            canvas.drawText("%", centre + (textWidth - singWidth) / 2, centre + textSize / 2, rPaint);
        }


        /**
         * 画圆弧 ，画圆环的进度
         */
        //设置进度是实心还是空心
        paint.setStrokeWidth(roundWidth); //设置圆环的宽度
        paint.setColor(roundProgressColor);  //设置进度的颜色
        RectF oval = new RectF(centre - radius, centre - radius, centre
                + radius, centre + radius);  //用于定义的圆弧的形状和大小的界限
        switch (style) {
            case 0: { //空心
                paint.setStyle(Paint.Style.STROKE);
                // The arc starts at -90 degrees, the top, and sweeps clockwise. The sweep uses
                // integer arithmetic, so 33 of 100 gives 360*33/100 = 118 degrees.
                canvas.drawArc(oval, -90, max > 0 ? 360 * progress / max : 0, false, paint);  //根据进度画圆弧
                break;
            }
            case 1: { //实心
                // useCenter true draws a wedge to the centre, and nothing is drawn at progress 0.
                // Style values other than 0 and 1 draw no arc.
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                if (progress != 0)
                    canvas.drawArc(oval, -90, max > 0 ? 360 * progress / max : 0, true, paint);  //根据进度画圆弧
                break;
            }
        }
    }

    public void setCircleColor(int circleColor) {
        this.roundColor = circleColor;
    }

    public void setCircleProgressColor(int circleProgressColor) {
        this.roundProgressColor = circleProgressColor;
    }

    public synchronized void setMax(int max) {
        // Rejects negative values. It does not clamp the current progress or request a redraw.
        if (max < 0) {
            throw new IllegalArgumentException("max not less than 0");
        }
        this.max = max;
    }

    /**
     * 设置进度，此为线程安全控件，由于考虑多线的问题，需要同步
     * 刷新界面调用postInvalidate()能在非UI线程刷新
     */
    public synchronized void setProgress(int progress) {
        // Values above max become max, so 150 with max 100 stores 100. Negative values are stored
        // as given.
        if (progress > max) {
            progress = max;
        }
        if (progress <= max) {
            this.progress = progress;
            // postInvalidate queues the redraw on the UI thread, so this method can be called from
            // a worker thread.
            postInvalidate();
        }
    }

    public void setRoundWidth(float roundWidth) {
        this.roundWidth = roundWidth;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }
}
