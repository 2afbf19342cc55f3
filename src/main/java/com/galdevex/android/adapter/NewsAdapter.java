/*
 * Turns each BaseResult item into a row of the item_news layout. Glide loads the cover from the
 * item's surfaceplot string, and the title, source and issuetime strings are set as text. Recycled
 * rows reuse the holder kept in their tag.
 */
package com.galdevex.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.galdevex.android.R;
import com.galdevex.android.adapter.base.BaseDataAdapter;
import com.quariro.data.BaseResult;

public class NewsAdapter extends BaseDataAdapter {


    public NewsAdapter(Context context, BaseResult data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        NewsAdapter$ViewHolder holder;
        if (convertView != null) {
            holder = (NewsAdapter$ViewHolder) convertView.getTag();
        } else {
            convertView = getInflater().inflate(R.layout.item_news, parent, false);
            holder = new NewsAdapter$ViewHolder(convertView);
            convertView.setTag(holder);
        }
        BaseResult baseResult = getItem(position);
        // Glide replaces any earlier request on this ImageView, so a recycled row does not end up
        // with a previous item's cover.
        Glide.with(getContext())
                .load(baseResult.getString("surfaceplot"))
                .into(holder.mCoverIv);
        holder.mTitleTv.setText(baseResult.getString("title"));
        holder.mSourceTv.setText(baseResult.getString("source"));
        holder.mPublishTimeTv.setText(baseResult.getString("issuetime"));
        return convertView;
    }

}
