/*
 * A dialog that shows a title and a list whose rows come from an adapter the caller supplies. The
 * constructor inflates and binds straight away, so setAdapter can be chained right after
 * construction. The button only closes the dialog.
 */
package com.galdevex.android.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdevex.android.R;

public class BankLimitListDialog extends Dialog {

    @BindView(R.id.mTitleTv) TextView mTitleTv;
    @BindView(R.id.mListView) ListView mListView;

    private String title;

    public BankLimitListDialog(Context context) {
        this(context, null);
    }

    /**
     * A null or empty title leaves the text the layout already gives mTitleTv.
     */
    public BankLimitListDialog(Context context, String title) {
        super(context, R.style.dialog_money_tip);
        this.title = title;
        initView();
    }

    private void initView() {
        this.setContentView(R.layout.dialog_bank_limit_list);
        // Binding has to follow setContentView, because it looks up views that the layout has just
        // installed.
        ButterKnife.bind(this);
        this.setCanceledOnTouchOutside(true);

        if (!TextUtils.isEmpty(title)) {
            mTitleTv.setText(title);
        }
    }

    /**
     * Returns this so the call can be chained onto the constructor, with show() called after it.
     */
    public BankLimitListDialog setAdapter(BaseAdapter adapter) {
        mListView.setAdapter(adapter);
        return this;
    }

    @OnClick(R.id.mBtnTv) public void iKnowClick(View view) {
        this.dismiss();
    }

}
