/*
 * Base for list adapters whose rows come from a SparseArray, read by using the row position as the
 * key. Row ids are the positions, and the inflater is built once from the constructor's context.
 */
package com.galdevex.android.adapter.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

/**
 * List adapter over a sparse array keyed by row position; a row without a value gets null.
 */
public abstract class BaseSparseArrayAdapter<T> extends BaseAdapter {

    private final Context context;
    private final LayoutInflater inflater;
    protected SparseArray<T> data;

    public BaseSparseArrayAdapter(Context context, SparseArray<T> data) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.data = data;
    }

    @Override
    public int getCount() {
        // size counts stored entries, not the largest key. With keys 0, 1 and 5 there are three
        // rows: row 2 reads null, and key 5 is never shown.
        return data == null ? 0 : data.size();
    }

    @Override
    public T getItem(int position) {
        return data == null ? null : data.get(position);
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
