/*
 * Lists one repayment-plan entry per row. getView inflates item_repayment_plan and binds and tags
 * a new holder, or takes the holder from a recycled view's tag. It then shows the type and date
 * strings, the label of the status, and the amount as formatted by
 * MoneyFormatter.formatPlainWithYuan.
 */
package com.galdevex.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import com.galdevex.android.R;
import com.galdevex.android.adapter.base.BaseDataAdapter;
import com.galdevex.android.common.RepaymentStatus;
import com.galdevex.android.utils.MoneyFormatter;
import com.quariro.data.BaseResult;

public class RepaymentPlanAdapter extends BaseDataAdapter {

    public RepaymentPlanAdapter(Context context, BaseResult result) {
        super(context, result);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RepaymentPlanAdapter$ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new RepaymentPlanAdapter$ViewHolder();
            convertView = getInflater().inflate(R.layout.item_repayment_plan, parent, false);
            // Binding before setTag means a recycled row always carries a holder whose fields are
            // already set.
            ButterKnife.bind(viewHolder, convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (RepaymentPlanAdapter$ViewHolder) convertView.getTag();
        }

        BaseResult result = getItem(position);
        viewHolder.type_tv.setText(result.getString("type"));
        viewHolder.repaymentDate_tv.setText(result.getString("repaymentDate"));
        // The shown status is the label of the RepaymentStatus that fromValue picks for the raw
        // status string, not the raw string itself.
        viewHolder.status_tv.setText(RepaymentStatus.fromValue(result.getString("status")).getLabel());
        viewHolder.amount_tv.setText(MoneyFormatter.formatPlainWithYuan(result.getDouble("amount")));

        return convertView;
    }
}
