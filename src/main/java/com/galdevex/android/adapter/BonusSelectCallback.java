package com.galdevex.android.adapter;

/**
 * Bonus select callback
 */
public interface BonusSelectCallback {

    /**
     * Call back when bonus select
     * @param index selected bonus index
     */
    void onBonusSelected(int index);
}
