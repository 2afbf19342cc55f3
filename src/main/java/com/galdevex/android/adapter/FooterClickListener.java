/*
 * Forwards a tap on a footer action button to the MoreFooterAdapter's footerListener, and does
 * nothing while that listener is null.
 */
package com.galdevex.android.adapter;

import android.view.View;

class FooterClickListener implements View.OnClickListener {
    final MoreFooterAdapter owner;

    FooterClickListener(MoreFooterAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if( owner.footerListener != null ){
            owner.footerListener.onFooterClick();
        }
    }
}
