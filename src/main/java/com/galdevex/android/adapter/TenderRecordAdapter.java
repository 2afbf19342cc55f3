/*
 * Lists one tender record per row. getView inflates item_tender_record and binds a new holder
 * before tagging the view with it, or takes the holder from a recycled view's tag. It then shows
 * the tenderUsername and tenderTime strings and the tenderAmount formatted by
 * MoneyFormatter.formatPlainWithYuan.
 */
package com.galdevex.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import com.galdevex.android.R;
import com.galdevex.android.adapter.base.BaseDataAdapter;
import com.galdevex.android.utils.MoneyFormatter;
import com.quariro.data.BaseResult;

public class TenderRecordAdapter extends BaseDataAdapter {
    public TenderRecordAdapter(Context context, BaseResult result) {
        super(context, result);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TenderRecordAdapter$ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new TenderRecordAdapter$ViewHolder();
            convertView = getInflater().inflate(R.layout.item_tender_record, parent, false);
            // Binding before setTag means a recycled row always carries a holder whose fields are
            // already set.
            ButterKnife.bind(viewHolder, convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (TenderRecordAdapter$ViewHolder) convertView.getTag();
        }
        BaseResult result = getItem(position);
        viewHolder.username_tv.setText(result.getString("tenderUsername"));
        viewHolder.tenderTime_tv.setText(result.getString("tenderTime"));
        viewHolder.tenderAmount_tv.setText(MoneyFormatter.formatPlainWithYuan(result.getDouble("tenderAmount")));

        return convertView;
    }
}
