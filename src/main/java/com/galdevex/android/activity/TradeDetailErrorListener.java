/*
 * Retry handler for the empty-trade error view; it calls the activity's openBids through the
 * parent callback.
 */
package com.galdevex.android.activity;

import com.galdevex.android.view.OnErrorRetryListener;

class TradeDetailErrorListener implements OnErrorRetryListener {
    final TradeDetailCallback parent;

    TradeDetailErrorListener(TradeDetailCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onRetry() {
        parent.activity.openBids();
    }
}
