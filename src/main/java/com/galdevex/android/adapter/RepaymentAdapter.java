/*
 * Shows one repayment row per item. After reusing or inflating item_repayment with its tagged
 * holder, getView writes the date string and two amounts, ysamount and wsamount. Each amount goes
 * through MoneyFormatter.formatMoney and is then placed into the money_unit format string.
 */
package com.galdevex.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.galdevex.android.R;
import com.galdevex.android.adapter.base.BaseDataAdapter;
import com.galdevex.android.utils.MoneyFormatter;
import com.quariro.data.BaseResult;

public class RepaymentAdapter extends BaseDataAdapter {

	public RepaymentAdapter(Context context, BaseResult result) {
		super(context, result);
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		RepaymentAdapter$ViewHolder viewHolder = null;
		if (convertView != null) {
			viewHolder = (RepaymentAdapter$ViewHolder) convertView.getTag();
		} else {
			convertView = getInflater().inflate(R.layout.item_repayment, parent,
					false);
			viewHolder = new RepaymentAdapter$ViewHolder(convertView);
			convertView.setTag(viewHolder);
		}

		BaseResult result = getItem(position);
		viewHolder.mYearMonthTv.setText(result.getString("date"));
		// The money_unit string needs exactly one placeholder for the formatted amount;
		// String.format throws if it asks for more arguments than the one given.
		viewHolder.mReceivableAmountTv.setText(String.format(getContext().getString(R.string.money_unit),MoneyFormatter.formatMoney(result.getDouble("ysamount"))));
		viewHolder.mTobeReceivableAmountTv.setText(String.format(getContext().getString(R.string.money_unit), MoneyFormatter.formatMoney(result.getDouble("wsamount"))));
		
		return convertView;
	}
}
