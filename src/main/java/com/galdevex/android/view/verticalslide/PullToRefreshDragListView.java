package com.galdevex.android.view.verticalslide;

import android.content.Context;
import android.util.AttributeSet;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * A pull-to-refresh list for a page of a DragLayout, which lets the list take the drags it can
 * still scroll.
 */
public class PullToRefreshDragListView extends PullToRefreshListView {

    public PullToRefreshDragListView(Context context) {
        super(context);
    }

    public PullToRefreshDragListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
