package com.galdevex.android.view.verticalslide;

/**
 * Told when a DragLayout has slid to its second page.
 */
public interface SlideCallback {
    void onSlide();
}
