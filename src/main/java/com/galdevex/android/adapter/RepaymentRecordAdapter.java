/*
 * Shows one repayment record per row, after reusing or inflating item_repayment_record with its
 * tagged holder. The type string is shown as text and also picks the badge background. The amount
 * goes through MoneyFormatter.formatMoney into the money_unit format, and the project string fills
 * the title. The status is turned into a RepaymentStatus whose label and colour are shown, or the
 * status text is cleared when no status is found.
 */
package com.galdevex.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.galdevex.android.R;
import com.galdevex.android.adapter.base.BaseDataAdapter;
import com.galdevex.android.common.RepaymentStatus;
import com.galdevex.android.utils.MoneyFormatter;
import com.quariro.data.BaseResult;

public class RepaymentRecordAdapter extends BaseDataAdapter {

	public RepaymentRecordAdapter(Context context, BaseResult result) {
		super(context, result);
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		RepaymentRecordAdapter$ViewHolder viewHolder = null;
		if (convertView != null) {
			viewHolder = (RepaymentRecordAdapter$ViewHolder) convertView.getTag();
		} else {
			convertView = getInflater().inflate(
					R.layout.item_repayment_record, parent,
					false);
			viewHolder = new RepaymentRecordAdapter$ViewHolder(convertView);
			convertView.setTag(viewHolder);
		}

		BaseResult result = getItem(position);
		String type=result.getString("type");
		// 利息 gets the blue badge, 本金 the orange one and any other type the green one. A null type
		// would throw on equals here.
		if(type.equals("利息")){
			viewHolder.mTypeTv.setBackgroundResource(R.drawable.repayment_record_blue);
		}else if(type.equals("本金")){
			viewHolder.mTypeTv.setBackgroundResource(R.drawable.repayment_record_orange);
		}else {
			viewHolder.mTypeTv.setBackgroundResource(R.drawable.repayment_record_green);
		}
		viewHolder.mTypeTv.setText(type);
		// The money_unit string needs one placeholder for the formatted amount.
		viewHolder.mAmountTv.setText(String.format(getContext().getString(R.string.money_unit),MoneyFormatter.formatMoney(result.getDouble("amount"))));
		viewHolder.mTitleTv.setText(result.getString("project"));
		RepaymentStatus status=RepaymentStatus.fromValue(result.getString("status"));
		// When fromValue gives null, the status text is cleared so a recycled row does not keep
		// the label of the record drawn in it before; the text colour is left as it was.
		if(status!=null){
			// Only status WH is dark green and every other status is light gray; both branches set
			// a colour so a recycled row does not keep the old one.
			if (status.name().equals(RepaymentStatus.WH.name())) {
				viewHolder.mStatusTv.setTextColor(getContext().getResources().getColor(R.color.textGreenDark));
			}else{
				viewHolder.mStatusTv.setTextColor(getContext().getResources().getColor(R.color.light_gray));
			}
			viewHolder.mStatusTv.setText(status.getLabel());
		}else{
			viewHolder.mStatusTv.setText("");
		}
		
		return convertView;
	}

}
