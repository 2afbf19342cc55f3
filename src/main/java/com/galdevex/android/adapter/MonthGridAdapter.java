/*
 * Fills a fixed grid of twelve month cells from a SparseArray of amounts keyed by month number.
 * getView labels position p as month p+1, highlights the cell whose month equals selectedMonth,
 * and shows that month's amount only when it is positive. The two setters only replace state, so
 * the cells change only when getView runs again.
 */
package com.galdevex.android.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.galdevex.android.R;
import com.galdevex.android.adapter.base.BaseSparseArrayAdapter;
import com.galdevex.android.utils.MoneyFormatter;

public class MonthGridAdapter extends BaseSparseArrayAdapter<Double> {

    /**
     * Compared with each cell's 1-based month, so 0 or any value outside 1 to 12 highlights no
     * cell.
     */
    private int selectedMonth;


    protected MonthGridAdapter(Context context, SparseArray<Double> data,int selectedMonth){
        super(context, data);
        //这里恢复month 是 1到12

        this.selectedMonth = selectedMonth;
    }


    public void setSelectedMonth(int selectedMonth){
        this.selectedMonth = selectedMonth;
    }

    /**
     * Replaces the inherited data array wholesale. Like setSelectedMonth, it does not redraw any
     * cell itself.
     */
    public void setAmounts(SparseArray<Double> amounts){
        this.data = amounts;
    }


    @Override
    public int getCount() {
        return 12;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MonthGridAdapter$ViewHolder holder;
        if (convertView == null) {
            holder = new MonthGridAdapter$ViewHolder();
            convertView = getInflater().inflate(R.layout.item_month, parent, false);
            ButterKnife.bind(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (MonthGridAdapter$ViewHolder) convertView.getTag();
        }
        // Position 0 becomes month 1 and position 11 becomes month 12, matching the keys used for
        // amounts and for selectedMonth.
        int month = position + 1;
        holder.mMonthTv.setText(month + "月");

        if (selectedMonth == month) {
            holder.mMonthTv.setBackgroundResource(R.drawable.shape_round_selected);
            holder.mMonthTv.setTextColor(getContext().getResources().getColor(R.color.comText_white));
        } else {
            // Resource 0 removes the selected shape, which a recycled cell may still carry from an
            // earlier highlight.
            holder.mMonthTv.setBackgroundResource(0);
            holder.mMonthTv.setTextColor(getContext().getResources().getColor(R.color.listItemD));
        }



        // The amount is looked up by the 1-based month, the key the data is filled under. A null,
        // zero or negative amount leaves the cell blank.
        Double amount = getItem(month);
        if (amount != null && amount > 0) {
            holder.mAmountTv.setText(MoneyFormatter.formatAmountWithUnit(amount));
        } else {
            holder.mAmountTv.setText("");
        }


        return convertView;
    }
}
