package com.galdevex.android.view.verticalslide;

import android.content.Context;
import android.util.AttributeSet;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

/**
 * A pull-to-refresh scroll view for a page of a DragLayout, which lets the scroll view take the
 * drags it can still scroll.
 */
public class PullToRefreshDragScrollView extends PullToRefreshScrollView {

    public PullToRefreshDragScrollView(Context context) {
        super(context);
    }

    public PullToRefreshDragScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
