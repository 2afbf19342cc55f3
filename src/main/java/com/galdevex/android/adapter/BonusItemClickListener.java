/*
 * Holds the clicked row's position. On a tap it writes that position into the adapter's
 * selectedIndex, or resets selectedIndex to -1 if it already matched. It then refreshes the list
 * and reports the result to the adapter's selectListener when one is set.
 */
package com.galdevex.android.adapter;

import android.view.View;

/**
 * 红包选择监听
 */
class BonusItemClickListener implements View.OnClickListener {
    final BonusSelectAdapter adapter;
    final int position;

    BonusItemClickListener(BonusSelectAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.selectedIndex == position) {
            //已经选中的再次点击则取消选择
            adapter.selectedIndex = -1;
        } else {
            adapter.selectedIndex = position;
        }

        adapter.notifyDataSetChanged();

        if (adapter.selectListener != null) {
            adapter.selectListener.onBonusSelected(adapter.selectedIndex);
        }
    }
}
