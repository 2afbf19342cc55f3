/*
 * Connects ProductDetailActivity's views through ButterKnife. bind looks up each required view by
 * id and casts it into the matching target field. It also puts click listeners on the buy button
 * and the waiting row, and loads the start-buy string. unbind clears the four view fields again.
 */
package com.galdevex.android.activity;

import android.content.res.Resources;
import android.view.View;

import butterknife.ButterKnife;

import com.galdevex.android.R;

public class ProductDetailActivity$$ViewBinder<T extends ProductDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.drag_layout, "field 'mDragLayout'");
        target.mDragLayout = finder.castView(view, R.id.drag_layout, "field 'mDragLayout'");
        // This lookup is required, so a missing id fails with this text, which names both the
        // field and the click handler that depend on it.
        view = finder.findRequiredView(source, R.id.buy_btn, "field 'mBuyBtn' and method 'buyClick'");
        target.mBuyBtn = finder.castView(view, R.id.buy_btn, "field 'mBuyBtn'");
        view.setOnClickListener(new ProductDetailBuyListener(this, target));
        view = finder.findRequiredView(source, R.id.waiting_tv, "field 'mWaitingTv'");
        target.mWaitingTv = finder.castView(view, R.id.waiting_tv, "field 'mWaitingTv'");
        view = finder.findRequiredView(source, R.id.waiting_ll, "field 'mWaitingLl' and method 'buyClick'");
        target.mWaitingLl = finder.castView(view, R.id.waiting_ll, "field 'mWaitingLl'");
        view.setOnClickListener(new ProductDetailBuyButtonListener(this, target));

        // The string is read from the Resources of the context behind source, not from a view.
        Resources res = finder.getContext(source).getResources();
        target.txt_start_buy = res.getString(R.string.txt_start_buy);
    }

    @Override
    public void unbind(T target) {
        // Only view references are cleared here; txt_start_buy stays set after unbind.
        target.mDragLayout = null;
        target.mBuyBtn = null;
        target.mWaitingTv = null;
        target.mWaitingLl = null;
    }
}
