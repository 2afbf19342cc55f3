/*
 * Lists the RepaymentPlan entries of one repayment detail, one row per plan, showing its type,
 * formatted amount and status. A ViewHolder is bound and stored in the row's tag when the row is
 * first inflated, and fetched from the tag when the row is reused. The status colour depends on
 * whether the plan is paid.
 */
package com.galdevex.android.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdevex.android.R;
import com.galdevex.android.adapter.base.BaseListAdapter;
import com.galdevex.android.entity.RepaymentPlan;
import com.galdevex.android.utils.MoneyFormatter;

import java.util.List;

public class DayRepaymentRecordAdapter extends BaseListAdapter<RepaymentPlan> {

    public DayRepaymentRecordAdapter(Context context, List<RepaymentPlan> objects) {
        super(context, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView == null) {
            vh = new ViewHolder();
            // Passing the parent with attachToRoot false lets the layout params come from the list
            // without adding the row to it; the list attaches the returned view itself.
            convertView = getInflater().inflate(2130968692, parent, false);
            ButterKnife.bind(vh, convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        RepaymentPlan plan = getItem(position);
        vh.mRepayTypeTv.setText(plan.repayType);
        vh.mRepayAmountTv.setText(MoneyFormatter.formatPlain(plan.repayMoney));
        vh.mRepayStatusTv.setText(plan.repayStatus);
        // Both branches set a colour, so a recycled row never keeps the status colour of the plan
        // it showed before.
        if (plan.isPaid()) {
            vh.mRepayStatusTv.setTextColor(ContextCompat.getColor(getContext(), 2131558426));
        } else {
            vh.mRepayStatusTv.setTextColor(ContextCompat.getColor(getContext(), 2131558482));
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.repay_type_tv)
        TextView mRepayTypeTv;
        @BindView(R.id.repay_amount_tv)
        TextView mRepayAmountTv;
        @BindView(R.id.repay_status_tv)
        TextView mRepayStatusTv;
    }
}
