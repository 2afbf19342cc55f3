package com.galdevex.android.adapter.base;

import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * Pager over a sparse array keyed by page position. The views of the pages the pager holds are
 * kept in views, by position, so a subclass can update a page in place.
 */
public abstract class BaseSparseAdapter<T> extends PagerAdapter {

    protected SparseArray<T> list;
    protected final SparseArray<View> views = new SparseArray<>();

    public BaseSparseAdapter(SparseArray<T> list) {
        this.list = list;
    }

    public abstract View getItemView(int position);

    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = getItemView(position);
        views.put(position, view);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        views.remove(position);
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
