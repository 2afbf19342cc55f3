/*
 * Shows one project's details as plain text in seven text views. newInstance stores the data in
 * projectData and onCreate restores it after recreation. onActivityCreated then calls
 * fillProjectInfo, which writes each value once the views are bound.
 */
package com.galdevex.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdevex.android.R;
import com.galdevex.android.fragment.base.BaseFragment;
import com.galdevex.android.utils.MoneyFormatter;
import com.quariro.data.BaseResult;

/**
 * 专区和散标界面
 */
public class ProductProjectFragment extends BaseFragment {

    @Bind(2131624465)
    TextView financer_tv;
    @Bind(2131624467)
    TextView financingAmount_tv;
    @Bind(2131624469)
    TextView projectArea_tv;
    @Bind(2131624471)
    TextView purpose_tv;
    @Bind(2131624473)
    TextView repayingSource_tv;
    @Bind(2131624226)
    TextView publishTime_tv;
    @Bind(2131624476)
    TextView loanDesp_tv;

    /**
     * The data is held in the private projectData field; onSaveInstanceState writes it so it
     * survives recreation.
     */
    public static ProductProjectFragment newInstance(BaseResult data) {
        ProductProjectFragment ppf = new ProductProjectFragment();
        ppf.projectData = data;
        return ppf;
    }

    /**
     * When this is null nothing is shown, because fillProjectInfo skips every view.
     */
    private BaseResult projectData;

    /**
     * Writes each value once per call. A null projectData leaves all seven views with the layout's
     * own text.
     */
    public void fillProjectInfo() {
        if (projectData != null) {
            financer_tv.setText(projectData.getString("financer"));
            double loanAmount = projectData.getDouble("loanAmount");
            // loanAmount is formatted with its unit by the same formatter the detail header uses
            // for its loan amount.
            financingAmount_tv.setText(MoneyFormatter.formatAmountWithUnit(loanAmount));
            projectArea_tv.setText(projectData.getString("area"));
            repayingSource_tv.setText(projectData.getString("repayingSource"));
            publishTime_tv.setText(projectData.getString("publishTime"));
            purpose_tv.setText(projectData.getString("purpose"));
            loanDesp_tv.setText(projectData.getString("loanDesp"));
        }

    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public View createContentView(LayoutInflater inflater) {
        View v = inflater.inflate(R.layout.fragment_product_project, null);
        // Must run before fillProjectInfo, which writes into the bound fields.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after super.onActivityCreated so the views bound in createContentView exist
        // before they are filled.
        fillProjectInfo();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key must match the one written in onSaveInstanceState.
        if (savedInstanceState != null && savedInstanceState.containsKey("ProductProjectFragment:data")) {
            projectData = (BaseResult) savedInstanceState.getSerializable("ProductProjectFragment:data");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Written before super, under the key that onCreate reads back.
        outState.putSerializable("ProductProjectFragment:data", projectData);
        super.onSaveInstanceState(outState);
    }

}
