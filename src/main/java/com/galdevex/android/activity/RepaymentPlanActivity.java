/*
 * Shows a repayment plan, passed in as the launching intent's "datas" extra, in a list. onCreate
 * inflates the layout, binds the views and shows a notice. It then reads the serialized BaseResult
 * and calls initViews, which attaches a RepaymentPlanAdapter on first use or, on later calls,
 * hands the new data to the existing adapter and asks it to redraw.
 */
package com.galdevex.android.activity;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdevex.android.R;
import com.galdevex.android.activity.base.BaseContentActivity;
import com.galdevex.android.adapter.RepaymentPlanAdapter;
import com.quariro.data.BaseResult;

public class RepaymentPlanActivity extends BaseContentActivity {

    @Bind(R.id.listView)
    ListView listView;

    private BaseResult plans;
    private RepaymentPlanAdapter adapter;

    /**
     * Must run after ButterKnife.bind and after plans is read, because it dereferences listView
     * and passes plans on.
     */
    private void initViews() {
        if (adapter == null) {
            adapter = new RepaymentPlanAdapter(context, plans);
            listView.setAdapter(adapter);
        } else {
            adapter.setData(plans);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repayment_plan);
        ButterKnife.bind(this);
        showNotice(getString(R.string.hint_repayment_plan));
        // plans stays null when the intent has no "datas" extra, and the cast throws
        // ClassCastException if the extra holds another Serializable type.
        plans = (BaseResult) getIntent().getSerializableExtra("datas");
        initViews();
    }
}
