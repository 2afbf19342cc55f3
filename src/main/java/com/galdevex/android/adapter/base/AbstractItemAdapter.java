package com.galdevex.android.adapter.base;

import android.content.Context;

import java.util.List;

/**
 * List adapter over a list of items, which subclasses may read whole through getItems.
 */
public abstract class AbstractItemAdapter<T> extends BaseListAdapter<T> {

    public AbstractItemAdapter(Context context, List<T> items) {
        super(context, items);
    }

    public List<T> getItems() {
        return list;
    }
}
