/*
 * Supplies pages for a calendar pager, each inflating a layout whose GridView is backed by one
 * MonthGridAdapter. New pages start with no amounts and the month last stored by setSelectedMonth.
 * Pages that already exist are changed later through updateMonth and updateMonthData, which look
 * the page up in the views kept by the base class. Day taps on any page go through
 * MonthDayClickListener to the DaySelectListener set here.
 */
package com.galdevex.android.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;

import com.galdevex.android.R;
import com.galdevex.android.adapter.base.BaseSparseAdapter;

public class CalendarPagerAdapter extends BaseSparseAdapter<Double> {
    private final LayoutInflater inflater;
    private final Context context;
    private int selectedMonth;
    DaySelectListener listener;

    public CalendarPagerAdapter(Context context, SparseArray<Double> list) {
        super(list);
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getItemView(int position) {
        View pageView = inflater.inflate(2130968720, null);

        GridView grid_view = (GridView) pageView.findViewById(R.id.grid_view);
        // Amounts start as null here; only updateMonthData sets them later.
        MonthGridAdapter adapter = new MonthGridAdapter(context, null, selectedMonth);
        grid_view.setAdapter(adapter);
        grid_view.setOnItemClickListener(new MonthDayClickListener(this));

        return pageView;
    }

    public void updateMonth(int position, int selected) {
        // If no view is held for this position, the call does nothing.
        View pagerView = views.get(position);
        if( pagerView != null ){
            GridView gridView = (GridView) pagerView.findViewById(R.id.grid_view);
            MonthGridAdapter adapter = (MonthGridAdapter) gridView.getAdapter();
            if( adapter != null ){
                adapter.setSelectedMonth(selected);
                adapter.notifyDataSetChanged();
            }
        }
    }

    public void updateMonthData(int position, int selected, SparseArray<Double> list) {
        View pagerView = views.get(position);
        if( pagerView != null ){
            GridView gridView = (GridView) pagerView.findViewById(R.id.grid_view);
            MonthGridAdapter adapter = (MonthGridAdapter) gridView.getAdapter();
            // With no adapter yet, a fresh MonthGridAdapter is created from the given amounts and
            // month instead of updating an existing one.
            if( adapter == null ){
                gridView.setAdapter(new MonthGridAdapter(context, list, selected));
            }else{
                adapter.setSelectedMonth(selected);
                adapter.setAmounts(list);
                adapter.notifyDataSetChanged();
            }
        }
    }

    public void setOnDaySelectListener( DaySelectListener listener ){
        this.listener = listener;
    }


    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }

    public void setSelectedMonth(int month) {
        // This only affects pages created afterwards; existing pages need updateMonth.
        selectedMonth = month;
    }


}
