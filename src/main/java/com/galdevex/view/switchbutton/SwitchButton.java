package com.galdevex.view.switchbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/**
 * An on/off switch drawn as a track with a round thumb. A tap does not flip it: the tap goes to
 * the click listener, which sets the state with setChecked once the change is confirmed.
 */
public class SwitchButton extends CompoundButton {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    @Override
    public void toggle() {
        // the owner decides the state
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec),
                resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float height = getHeight();
        track.set(0, 0, getWidth(), height);
        paint.setColor(isChecked() ? 0xFF4CAF50 : 0xFFBDBDBD);
        canvas.drawRoundRect(track, height / 2, height / 2, paint);
        paint.setColor(0xFFFFFFFF);
        float cx = isChecked() ? getWidth() - height / 2 : height / 2;
        canvas.drawCircle(cx, height / 2, height / 2 - 3, paint);
    }
}
