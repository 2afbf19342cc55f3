/*
 * Draws a thin horizontal progress bar with a filled bubble above it. The bubble shows the
 * percentage and points down to the current position with a small triangle. XML attributes read in
 * the constructor replace the field defaults. onMeasure computes both the height and
 * progressWidth, the bar length inside the padding that onDraw depends on, so drawing is correct
 * only after a measure pass. The shared paint is set up again for each shape in onDraw, and
 * measureHeight repeats the bubble and triangle geometry so that the view is tall enough to hold
 * them.
 */
package com.galdevex.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ProgressBar;

import com.galdevex.android.R;

/**
 * 横向进度条
 */
public class HorizontalProgressBar extends ProgressBar {
    protected Paint paint = new Paint();  //画笔
    //    自定义属性，也可以在代码中赋值
    protected int textColor = 0XFFFC00D1;
    /**
     * Field initializers run after the ProgressBar constructor, so getResources() is already
     * available here. The results are truncated pixel values.
     */
    protected int textSize = spToPx(10);
    protected int textPadding = dpToPx(5);
    protected int verticalPadding = dpToPx(3);
    /**
     * Stays 0 until the first onMeasure.
     */
    protected int progressWidth;  //在onMeasure初始化赋值
    protected int progressHeight = dpToPx(2);
    protected int progressColor = 0XFFFC00D1;
    protected int unreachedColor = 0XFFd3d6da;
    protected int unreachedHeight = dpToPx(2);
    protected boolean showText = true;

    public HorizontalProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        loadAttributes(attrs);
        paint.setTextSize(textSize);
        paint.setColor(textColor);
    }

    /**
     * 获取在xml中自定义的属性值
     */
    private void loadAttributes(AttributeSet attrs) {
        // Attributes are read by index in the styleable array. Each read falls back to the second
        // argument.
        TypedArray tarray = getContext().obtainStyledAttributes(attrs, R.styleable.HorizontalProgressBar);
        //按下标取出对应的属性值
        textColor = tarray.getColor(5, 0XFFFC00D1);
        textSize = (int) tarray.getDimension(4, textSize);
        // The default is the text color just read, so setting only the text color in XML also
        // colors the reached bar.
        progressColor = tarray.getColor(1, textColor);
        unreachedColor = tarray.getColor(0, 0XFFd3d6da);
        progressHeight = (int) tarray.getDimension(2, progressHeight);
        unreachedHeight = (int) tarray.getDimension(3, unreachedHeight);
        textPadding = (int) tarray.getDimension(6, textPadding);
        // 0 keeps the percentage text; any other value hides it.
        int textVisibility = tarray.getInt(7, 0);
        if (textVisibility != 0) {
            showText = false;
        }
        // Recycle only after the last read, because the array cannot be used after it.
        tarray.recycle();//回收
    }

    /**
     * 得到需要的高度值,这里只考虑了wrap_content和固定值两种情况
     */
    private int measureHeight(int heightMeasureSpec) {
        // With EXACTLY the given size is used as is. Otherwise the height is the larger of the bar
        // heights and the bubble with its triangle and the bar below it, plus vertical padding.
        int result = 0;
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int size = MeasureSpec.getSize(heightMeasureSpec);
        if (mode == MeasureSpec.EXACTLY) { //执行的是match_parent 或固定值（测试只能是固定值）
            result = size;
        } else {
            //测量字体一定要用getTextBounds方法，textview中也有getTextWidth和getTextHeight方法，但是获取的结果有误差
            Rect rect = new Rect();
            paint.setTextSize(textSize);
            String text = getMax() + "%";
            // Measured on the text at the maximum, so the height does not depend on the current progress.
            paint.getTextBounds(text, 0, text.length(), rect);

            float textHeight = rect.height() + 2 * verticalPadding; //2是上下padding
            // Adds the triangle depth, taken as in onDraw from the bubble width, and the bar below
            // the triangle tip with half of the thicker stroke.
            float tx = 2f * textPadding + rect.width();
            // With textPadding 10 and a 30 px wide text, tx is 50 and the triangle depth is (int)
            // (50 / 3 / 2 / 1.414) = 5. With a 20 px text height, verticalPadding 6 and both bars
            // 4 px, dis is 32 + 5 + 4 + 2 = 43.
            float dis = textHeight + (int) (tx / 3 / 2 / Math.sqrt(2))
                    + progressHeight + Math.max(progressHeight, unreachedHeight) / 2f; //气泡下面三角形的对角线
            float dis1 = (float) Math.ceil(Math.abs(dis));
            result = (int) (getPaddingTop() + getPaddingBottom()
                    + Math.max(Math.max(progressHeight, unreachedHeight), dis1));
            if (mode == MeasureSpec.AT_MOST) //执行的是wrap_content
            {
                // AT_MOST limits the result to the parent's size. UNSPECIFIED keeps the computed
                // value.
                result = Math.min(result, size);
            }
        }
        return result;
    }

    /**
     * dp转px
     */
    protected int dpToPx(int dp) {
        // The cast truncates toward zero, so 5 dp at density 1.5 gives 7 px instead of 7.5.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * sp转px
     */
    protected int spToPx(int sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    /**
     * 绘制进度气泡、进度文字以及已达到和未达到的进度条
     */
    @Override
    protected synchronized void onDraw(Canvas canvas) {
        canvas.save();
        // Moves the origin past the padding so every coordinate below is relative to the content
        // box. The restore at the end undoes the move.
        canvas.translate(getPaddingLeft(), getPaddingTop());
        //气泡中心的横坐标
        float textWidth = (int) (getProgress() * 1.0f / getMax() * progressWidth);
        Rect rect = new Rect();
        String text = getProgress() + "%";
        paint.getTextBounds(text, 0, text.length(), rect);
        float y = (paint.descent() + paint.ascent()) / 2;  //Paint.ascent, 文字上方坐标y，负数  Paint.descent：文字底部坐标y，正数
        // Keeps the unclamped x, so the bar still ends at the true position when the bubble is
        // pushed left.
        float barEnd = textWidth; //进度条的实际终点
        boolean drawTextBubble = false;
        // Progress 95 on that 500 px bar gives 475. With a 40 px text, 475 + 40 > 500, so the
        // bubble centre moves to 460.
        if (textWidth + rect.width() > progressWidth) { //进度文字超出右边界时，气泡停在右端
            textWidth = progressWidth - (float) rect.width();
            drawTextBubble = true;
        }

        // 画进度气泡
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0XFFBADFF9);
        float paddingTwoSide = 1f * 2;
        // The bubble width is twice textPadding plus the width of the current text, and its height
        // is the text height plus padding above and below. Both follow the current text, whereas
        // measureHeight uses the maximum.
        float tx = paddingTwoSide * textPadding + rect.width();
        float ty = rect.height() + 2f * verticalPadding; //2f是上下padding

        Rect bubble = new Rect((int) (textWidth - tx / 2), 0, (int) (textWidth + tx / 2), (int) ty);
        canvas.drawRect(bubble, paint);
        //三角形的y坐标，三点一线
        float ty1 = bubble.bottom;
        // The triangle base is a third of the bubble width, and its depth is base/(2√2),
        // truncated. For tx 50 the base is 16.67 and the depth is 5, with the tip straight below
        // the bubble centre.
        float dw = tx / 3;
        float dh = (int) (dw / 2 / Math.sqrt(2));
        float dw1 = dw / 2;
        Path path = new Path();
        path.moveTo(textWidth - dw1, ty1);
        path.lineTo(textWidth, ty1 + dh);
        path.lineTo(textWidth + dw1, ty1);
        path.close(); // 使这些点构成封闭的多边形
        canvas.drawPath(path, paint);

        if (showText) {
            paint.setColor(textColor);
            paint.setTextSize(textSize);
            // setFlags replaces every flag on the paint, leaving only anti-aliasing.
            paint.setFlags(Paint.ANTI_ALIAS_FLAG);
            Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
            // Puts the baseline where the font's top-to-bottom box is centred between the bubble's
            // top and bottom.
            int baseline = (bubble.bottom + bubble.top - fontMetrics.bottom - fontMetrics.top) / 2;
            // With CENTER alignment, the x passed to drawText is the middle of the string.
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(text, bubble.centerX(), baseline, paint);
        }

        paint.setColor(progressColor);
        paint.setStrokeWidth(progressHeight);
        // The bar line lies progressHeight below the triangle tip. The stroke is centred on that
        // line, so half its width rises toward the tip.
        canvas.drawLine(0, ty1 + dh + progressHeight, barEnd, ty1 + dh + progressHeight, paint);
        //画未reach的进度条
        if (barEnd < progressWidth) { //进度未满时绘制未达到的进度条
            paint.setColor(unreachedColor);
            paint.setStrokeWidth(unreachedHeight);
            canvas.drawLine(barEnd, ty1 + dh + progressHeight, progressWidth, ty1 + dh + progressHeight, paint);
        }
        canvas.restore(); //可多次使用，每次restore弹出一个saved状态
    }

    /**
     * 测量宽高
     */
    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is taken from the spec size in every mode.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = measureHeight(heightMeasureSpec);
        setMeasuredDimension(width, height);
        // Subtracts both paddings from the measured width just set.
        progressWidth = getMeasuredWidth() - getPaddingRight() - getPaddingLeft(); //progressWidth在onDraw中会用到
    }
}
