package com.galdevex.android.adapter.base;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import java.util.List;

/**
 * One list of items shown either as the rows of a list (getView) or as the pages of a pager
 * (createItemView). A subclass builds its item view one of the two ways; the other delegates to
 * it.
 */
public abstract class BaseListAdapter<T> extends PagerAdapter implements ListAdapter {

    protected List<T> list;
    private Context context;
    private LayoutInflater inflater;

    public BaseListAdapter(List<T> list) {
        this.list = list;
    }

    public BaseListAdapter(Context context, List<T> list) {
        this(list);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the items; the caller notifies the view.
     */
    public void setData(List<T> list) {
        this.list = list;
    }

    public Context getContext() {
        return context;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * A list row; by default the page view of the same position.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return createItemView(position);
    }

    /**
     * A pager page; by default a fresh list row of the same position.
     */
    public View createItemView(int position) {
        return getView(position, null, null);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = createItemView(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return true;
    }

    @Override
    public boolean isEnabled(int position) {
        return true;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public boolean isEmpty() {
        return getCount() == 0;
    }
}
