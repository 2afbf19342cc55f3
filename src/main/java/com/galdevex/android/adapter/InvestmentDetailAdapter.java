/*
 * Displays a list of Repayment entries, one row per entry, with its due date, fee type, repayment
 * status and amount. Each row is inflated once and gets a ViewHolder that ButterKnife binds and
 * that is stored in the tag. Recycled rows skip inflation and reuse that holder.
 */
package com.galdevex.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdevex.android.R;
import com.galdevex.android.adapter.base.BaseListAdapter;
import com.galdevex.android.entity.Repayment;
import com.galdevex.android.utils.MoneyFormatter;

import java.util.List;

public class InvestmentDetailAdapter extends BaseListAdapter<Repayment> {

    public InvestmentDetailAdapter(Context context, List<Repayment> objects) {
        super(context, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView == null) {
            vh = new ViewHolder();
            convertView = getInflater().inflate(2130968695, parent, false);
            ButterKnife.bind(vh, convertView);
            convertView.setTag(vh);
        } else {
            // The tag holds the holder stored when this view was first created, so the cast holds
            // as long as only this adapter sets the tag.
            vh = (ViewHolder) convertView.getTag();
        }
        Repayment re = getItem(position);
        vh.repayment_date_tv.setText(re.shouldDate);
        vh.subject_tv.setText(re.feeType);
        vh.state_tv.setText(re.repayStatus);
        // Only the amount is passed through MoneyFormatter.formatPlain; the other three values are
        // set as they come from the entry.
        vh.amount_tv.setText(MoneyFormatter.formatPlain(re.amount));

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.repayment_date_tv)
        TextView repayment_date_tv;
        @BindView(R.id.subject_tv)
        TextView subject_tv;
        @BindView(R.id.state_tv)
        TextView state_tv;
        @BindView(R.id.amount_tv)
        TextView amount_tv;
    }
}
