/*
 * Lists claims, each with its title, principal and expiry date. Each row's invest text hands its
 * clicks to a ClaimDetailClickListener built with this adapter and that row's item.
 */
package com.galdevex.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.galdevex.android.adapter.base.BaseDataAdapter;
import com.galdevex.android.utils.MoneyFormatter;
import com.quariro.data.BaseResult;

public class CurrentClaimAdapter extends BaseDataAdapter {


    public CurrentClaimAdapter(Context context, BaseResult data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CurrentClaimAdapter$ViewHolder holder;
        if (convertView == null) {
            holder = new CurrentClaimAdapter$ViewHolder();
            convertView = getInflater().inflate(2130968688, parent, false);
            ButterKnife.bind(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (CurrentClaimAdapter$ViewHolder) convertView.getTag();
        }

        BaseResult result = getItem(position);
        holder.bidTitle_tv.setText(result.getString("title"));
        // A new listener on every bind carries this position's item, so a recycled row never acts
        // on the claim it showed before.
        holder.invest_tv.setOnClickListener(new ClaimDetailClickListener(this, result));
        // principal is formatted with formatPlain, while expireDate is shown exactly as stored.
        holder.claimAmount_tv.setText(MoneyFormatter.formatPlain(result.getDouble("principal")));
        holder.expiryDate_tv.setText(result.getString("expireDate"));
        return convertView;
    }
}
