/*
 * Base for list adapters whose rows come from one BaseResult. The count is the result's size, each
 * row is the element at its position cast back to BaseResult, and the row id is the position
 * itself. Subclasses build the row views with the inflater created once from the constructor's
 * context.
 */
package com.galdevex.android.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import com.quariro.data.BaseResult;

/**
 * List adapter over a JSON array result: one row per element, each element a BaseResult.
 */
public abstract class BaseDataAdapter extends BaseAdapter {

    private final Context context;
    private final LayoutInflater inflater;
    /**
     * Not final, so setData can swap the whole result; the list only shows the change after
     * notifyDataSetChanged.
     */
    private BaseResult data;

    public BaseDataAdapter(Context context, BaseResult data) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.data = data;
    }

    /**
     * Replaces the rows; the caller notifies the list.
     */
    public void setData(BaseResult data) {
        this.data = data;
    }

    public BaseResult getDataList() {
        return data;
    }

    @Override
    public int getCount() {
        // A null result shows as an empty list instead of failing.
        return data == null ? 0 : data.size();
    }

    @Override
    public BaseResult getItem(int position) {
        // The list asks only for positions below getCount, which is zero for null data. Each
        // element is cast to BaseResult.
        return (BaseResult) data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public Context getContext() {
        return context;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }
}
