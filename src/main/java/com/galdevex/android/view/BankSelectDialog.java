/*
 * A dialog that lists choices from an adapter the caller supplies and reports the tapped row
 * position to an OnBankSelectListener. The usual order is the constructor, then setAdapter and
 * setItemSelectListener; both setters return this, so they chain. itemClick reads the adapter back
 * through mListView, so setAdapter has to be called before any row can be tapped.
 */
package com.galdevex.android.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.galdevex.android.R;

public class BankSelectDialog extends Dialog {

    @BindView(R.id.mTitleTv) TextView mTitleTv;
    @BindView(R.id.mListView) ListView mListView;

    private String title;

    /**
     * May stay null, because itemClick checks it before each call.
     */
    private OnBankSelectListener itemSelectListener;

    public BankSelectDialog(Context context, String title) {
        super(context, R.style.dialog_money_tip);
        this.title = title;
        initView();
    }

    private void initView() {
        this.setContentView(R.layout.dialog_bank_select);
        ButterKnife.bind(this);
        this.setCanceledOnTouchOutside(true);

        if (!TextUtils.isEmpty(title)) {
            mTitleTv.setText(title);
        }
    }

    @OnItemClick(R.id.mListView) public void itemClick(AdapterView<?> parent, View view, int position,
            long id) {
        // Only rows whose adapter view type is 0 close the dialog and get reported. A row of type
        // 1, for example, is ignored and the dialog stays open. The position passed on is the raw
        // list position, which counts rows of every type.
        if (mListView.getAdapter().getItemViewType(position) == 0) {
            // The dialog is dismissed before the listener runs, so the listener sees it already
            // closing.
            this.dismiss();
            if (itemSelectListener != null) {
                itemSelectListener.onItemSelect(position);
            }
        }
    }

    public BankSelectDialog setAdapter(BaseAdapter adapter) {
        mListView.setAdapter(adapter);
        return this;
    }

    public BankSelectDialog setItemSelectListener(OnBankSelectListener itemSelectListener) {
        this.itemSelectListener = itemSelectListener;
        return this;
    }

}
