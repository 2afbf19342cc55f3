/*
 * Binds the one pull-to-refresh list of a NoticeFragment: bind() finds the required ptr_lv view
 * and casts it into mPullRefreshListView, and unbind() clears that field again.
 */
package com.galdevex.android.fragment;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.galdevex.android.R;

/**
 * 方法描述：ButterKnife不带逻辑的加强类
 */
public class NoticeFragment$$ViewBinder<T extends NoticeFragment> implements ViewBinder<T> {

    @Override public void bind(Finder finder, T target, Object source) {
        target.mPullRefreshListView = finder.castView(finder.findRequiredView(source, R.id.ptr_lv, "field 'mPullRefreshListView'"), R.id.ptr_lv, "field 'mPullRefreshListView'");
    }

    @Override public void unbind(T target) {
        target.mPullRefreshListView = null;
    }
}
