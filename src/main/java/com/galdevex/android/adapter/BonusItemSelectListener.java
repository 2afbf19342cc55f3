/*
 * Does the same toggle as BonusItemClickListener: a tap stores this row's position in the
 * adapter's selectedIndex, or -1 when that row was already selected.
 */
package com.galdevex.android.adapter;

import android.view.View;

class BonusItemSelectListener implements View.OnClickListener {
    final BonusSelectAdapter adapter;
    final int position;

    BonusItemSelectListener(BonusSelectAdapter adapter, int position) {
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
            // The callback gets -1 on deselection, so receivers must treat that value as no
            // selection.
            adapter.selectListener.onBonusSelected(adapter.selectedIndex);
        }
    }
}
