package com.galdevex.android.view.gesturelock;

/**
 * Told the outcome of a gesture drawn on a GestureLockView. The points of a gesture are numbered
 * 1 to 9, row by row, and a gesture is the string of the points it passed, in order.
 */
public interface GestureLockListener {

    /**
     * Checking mode only: the gesture matched the password.
     */
    void onGestureStart();

    /**
     * Recording mode only: a gesture was drawn.
     */
    void onGestureComplete(String gesture);

    /**
     * Checking mode only: the gesture did not match the password.
     */
    void onGestureError();
}
