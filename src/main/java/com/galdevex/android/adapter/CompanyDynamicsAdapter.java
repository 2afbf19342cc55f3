/*
 * Shows company news items as rows with a cover image, a title and a publish time, each read from
 * the item's fields. Rows are reused through the holder kept in the view tag, and views are
 * inflated only when no row is offered.
 */
package com.galdevex.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.galdevex.android.adapter.base.BaseDataAdapter;
import com.quariro.data.BaseResult;

public class CompanyDynamicsAdapter extends BaseDataAdapter {


    public CompanyDynamicsAdapter(Context context, BaseResult data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CompanyDynamicsAdapter$ViewHolder holder;
        if (convertView != null) {
            holder = (CompanyDynamicsAdapter$ViewHolder) convertView.getTag();
        } else {
            LayoutInflater inflater = getInflater();
            convertView = inflater.inflate(2130968687, parent, false);
            holder = new CompanyDynamicsAdapter$ViewHolder(convertView);
            convertView.setTag(holder);
        }
        BaseResult result = getItem(position);
        // Glide replaces any earlier request on the reused ImageView, so an image still loading
        // for a previous position does not land in this row.
        Glide.with(getContext()).load(result.getString("surfaceplot")).into(holder.mCoverIv);
        holder.mTitleTv.setText(result.getString("title"));
        holder.mPublishTimeTv.setText(result.getString("issuetime"));
        return convertView;
    }
}
