package com.galdevex.android.view.gesturelock;

/**
 * Clears the finished gesture of a GestureLockView.
 */
class GestureResetTask implements Runnable {
    final GestureLockView view;

    GestureResetTask(GestureLockView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.reset();
    }
}
