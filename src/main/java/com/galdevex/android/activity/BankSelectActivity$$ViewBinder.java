/*
 * Binds BankSelectActivity's bank list and routes item taps to the activity through
 * BankItemClickListener. unbind clears only the listView field and leaves the item listener on the
 * view.
 */
package com.galdevex.android.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.galdevex.android.R;

public class BankSelectActivity$$ViewBinder<T extends BankSelectActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The same View is later cast to AdapterView for the item listener, so bank_list_lv must
        // be an AdapterView.
        View view = (View) finder.findRequiredView(source, R.id.bank_list_lv, "field 'listView' and method 'listItemClick'");
        target.listView = (ListView) finder.castView(view, R.id.bank_list_lv, "field 'listView'");
        ((AdapterView) view).setOnItemClickListener(new BankItemClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.listView = null;
    }
}
