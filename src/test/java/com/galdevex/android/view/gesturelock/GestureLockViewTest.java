package com.galdevex.android.view.gesturelock;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class GestureLockViewTest {

    private final StringBuilder calls = new StringBuilder();

    private final GestureLockListener listener = new GestureLockListener() {
        @Override
        public void onGestureStart() {
            calls.append("match;");
        }

        @Override
        public void onGestureComplete(String gesture) {
            calls.append("gesture ").append(gesture).append(';');
        }

        @Override
        public void onGestureError() {
            calls.append("mismatch;");
        }
    };

    /** Draws through the centres of the given cells (column, row) of a 300x300 board. */
    private static void draw(GestureLockView view, int... cells) {
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length; i += 2) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 50 + cells[i] * 100, 50 + cells[i + 1] * 100, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP,
                50 + cells[cells.length - 2] * 100, 50 + cells[cells.length - 1] * 100, 0));
    }

    @Test
    public void drawnPathGivesPointsInOrderEachOnce() {
        // a board in setting mode on a 300x300 container of a shown screen, as the gesture screens place it
        Activity activity = Robolectric.setupActivity(Activity.class);
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container, new ViewGroup.LayoutParams(300, 300));
        GestureLockView view = new GestureLockView(activity, null, listener);
        view.setParentView(container);
        ShadowLooper.idleMainLooper();

        // top-left, top-middle, centre, back over top-middle, bottom-right
        draw(view, 0, 0, 1, 0, 1, 1, 1, 0, 2, 2);
        assertEquals("gesture 1259;", calls.toString());

        // the board takes the next gesture only after the reset
        draw(view, 0, 2, 1, 2);
        assertEquals("gesture 1259;", calls.toString());
        view.setResetDelay(0);
        ShadowLooper.idleMainLooper();
        draw(view, 0, 2, 1, 2);
        assertEquals("gesture 1259;gesture 78;", calls.toString());
    }
}
