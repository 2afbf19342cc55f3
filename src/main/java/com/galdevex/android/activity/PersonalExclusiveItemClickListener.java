/*
 * Opens ProductDetailActivity for a tapped list row and passes the matching bidAdapter item as the
 * data extra.
 */
package com.galdevex.android.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class PersonalExclusiveItemClickListener implements AdapterView.OnItemClickListener {
    final PersonalExclusiveActivity activity;

    PersonalExclusiveItemClickListener(PersonalExclusiveActivity activity) {
        this.activity = activity;
    }

    /**
     * Position 1, the first row below the header, reads adapter item 0.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Intent intent = new Intent(this.activity.context, ProductDetailActivity.class);
        // 列表带有下拉刷新头部，位置需减一
        intent.putExtra("data", this.activity.bidAdapter.getItem(position - 1));
        this.activity.startActivity(intent);
    }
}
