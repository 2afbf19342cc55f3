package com.galdevex.android.adapter;

/**
 * Listener for the action button on the last page
 */
public interface FooterActionListener {

    /**
     * Called when the action button is clicked
     */
    void onFooterClick();
}
