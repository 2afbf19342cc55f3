package com.galdevex.android.view.gesturelock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A 3x3 board of points on which a gesture is drawn by touch. With a password it checks each
 * gesture against it; without one it records each gesture. After a gesture the path stays until
 * the listener sets the reset delay, and no new gesture starts meanwhile.
 */
public class GestureLockView extends View {

    private static final int COLOR_POINT = 0xFFB0BEC5;
    private static final int COLOR_SELECTED = 0xFF2196F3;
    private static final int COLOR_ERROR = 0xFFF44336;

    private final String password;
    private final GestureLockListener listener;
    private final StringBuilder path = new StringBuilder();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Runnable resetTask = new GestureResetTask(this);
    private float touchX;
    private float touchY;
    private boolean drawing;
    /** A gesture is finished and waits for its reset. */
    private boolean waiting;
    private boolean error;
    private boolean locked;

    public GestureLockView(Context context, GestureLockListener listener) {
        this(context, null, listener);
    }

    public GestureLockView(Context context, String password, GestureLockListener listener) {
        super(context);
        this.password = password;
        this.listener = listener;
        paint.setStrokeWidth(6);
    }

    /**
     * Puts the board into the given container, filling it.
     */
    public void setParentView(FrameLayout parent) {
        parent.addView(this, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * Clears the finished gesture after delay ms; a delay above 0 shows it as wrong meanwhile.
     */
    public void setResetDelay(long delay) {
        error = delay > 0;
        invalidate();
        removeCallbacks(resetTask);
        postDelayed(resetTask, delay);
    }

    /**
     * Shows the finished gesture as wrong for delay ms, clears it, and takes no more gestures.
     */
    public void lockFor(long delay) {
        locked = true;
        setResetDelay(delay);
    }

    final void reset() {
        path.setLength(0);
        waiting = false;
        error = false;
        invalidate();
    }

    private float cellSize() {
        return Math.min(getWidth(), getHeight()) / 3f;
    }

    private float centerX(int index) {
        return (getWidth() - cellSize() * 3) / 2 + cellSize() * (index % 3 + 0.5f);
    }

    private float centerY(int index) {
        return (getHeight() - cellSize() * 3) / 2 + cellSize() * (index / 3 + 0.5f);
    }

    /**
     * Adds the point under (x, y) to the path unless it is already in it.
     */
    private void addPointAt(float x, float y) {
        float radius = cellSize() * 0.35f;
        for (int i = 0; i < 9; i++) {
            float dx = x - centerX(i);
            float dy = y - centerY(i);
            char point = (char) ('1' + i);
            if (dx * dx + dy * dy <= radius * radius && path.indexOf(String.valueOf(point)) < 0) {
                path.append(point);
                return;
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked || waiting) {
            return true;
        }
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                path.setLength(0);
                drawing = true;
                addPointAt(touchX, touchY);
                break;
            case MotionEvent.ACTION_MOVE:
                addPointAt(touchX, touchY);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                drawing = false;
                addPointAt(touchX, touchY);
                if (path.length() > 0) {
                    finishGesture();
                }
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    private void finishGesture() {
        waiting = true;
        String gesture = path.toString();
        if (password == null) {
            listener.onGestureComplete(gesture);
        } else if (password.equals(gesture)) {
            listener.onGestureStart();
        } else {
            listener.onGestureError();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = cellSize() * 0.12f;
        int pathColor = error ? COLOR_ERROR : COLOR_SELECTED;
        paint.setColor(pathColor);
        for (int i = 1; i < path.length(); i++) {
            int from = path.charAt(i - 1) - '1';
            int to = path.charAt(i) - '1';
            canvas.drawLine(centerX(from), centerY(from), centerX(to), centerY(to), paint);
        }
        if (drawing && path.length() > 0) {
            int last = path.charAt(path.length() - 1) - '1';
            canvas.drawLine(centerX(last), centerY(last), touchX, touchY, paint);
        }
        for (int i = 0; i < 9; i++) {
            boolean selected = path.indexOf(String.valueOf((char) ('1' + i))) >= 0;
            paint.setColor(selected ? pathColor : COLOR_POINT);
            canvas.drawCircle(centerX(i), centerY(i), selected ? radius * 1.5f : radius, paint);
        }
    }
}
