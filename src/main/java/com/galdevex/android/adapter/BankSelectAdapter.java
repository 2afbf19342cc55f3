/*
 * Shows a bank list with two kinds of rows, picked by each item's type field: header rows with a
 * group tip, and bank rows with logo, name and limits. getViewTypeCount and getItemViewType tell
 * the list there are two kinds. A recycled view handed to getView then matches the position's
 * kind, and the layout inflated for it stays right for the holder in its tag.
 */
package com.galdevex.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.galdevex.android.R;
import com.galdevex.android.adapter.base.BaseDataAdapter;
import com.galdevex.android.api.UrlUtils;
import com.galdevex.android.utils.MoneyFormatter;
import com.quariro.data.BaseResult;

public class BankSelectAdapter extends BaseDataAdapter {


    public BankSelectAdapter(Context context, BaseResult data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BankSelectAdapter$ViewHolder holder;
        BaseResult info = getItem(position);
        if (convertView == null) {
            holder = new BankSelectAdapter$ViewHolder();
            if (getItemViewType(position) == 0) {
                convertView = getInflater().inflate(R.layout.item_bank_service, parent,
                        false);
            } else {
                convertView = getInflater().inflate(R.layout.item_bank_select_header, parent, false);
            }
            ButterKnife.bind(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (BankSelectAdapter$ViewHolder) convertView.getTag();
        }
        // The kind is checked again here because a recycled view skips the inflation branch.
        if (getItemViewType(position) == 0) {
            Glide.with(getContext()).load(UrlUtils.getBankLogoUrl(info.getString("bankCode"))).into(holder.mBankIv);
            holder.mBankNameTv.setText(info.getString("bankName"));
            holder.mBankLimitTv.setText(getContext().getString(R.string.bank_single_daily_limit, MoneyFormatter.formatAmountWithUnit(info.getDouble("singleLimit")),
                    MoneyFormatter.formatAmountWithUnit(info.getDouble("dayLimit"))));
        } else {
            holder.mGroupTipTv.setText(info.getString("groupTip"));
        }
        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        BaseResult info = getItem(position);
        int type = info.getInt("type");
        // Only type 1 makes a header row; any other value, for example 0 or 2, makes a bank row.
        // The result must stay below the 2 returned by getViewTypeCount.
        return type == 1 ? 1 : 0;
    }
}
