/*
 * Opens WebViewActivity for a banner item, passing its "title" and "url" as extras, but only when
 * the item has a non-empty "url".
 */
package com.galdevex.android.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.galdevex.android.activity.WebViewActivity;
import com.quariro.data.BaseResult;

class BannerClickListener implements View.OnClickListener {
    final BannerAdapter adapter;
    final BaseResult item;

    BannerClickListener(BannerAdapter adapter, BaseResult item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // TextUtils.isEmpty is true for both null and an empty string, so in either case the tap
        // does nothing.
        if (!TextUtils.isEmpty(item.getString("url"))) {
            //跳转到H5
            Intent intent = new Intent(adapter.context, WebViewActivity.class);
            intent.putExtra("title", item.getString("title"));
            intent.putExtra("url", item.getString("url"));
            adapter.context.startActivity(intent);
        }
    }
}
