/*
 * Shows one BaseResult of guarantee and risk details in a fixed layout. The data comes from
 * newInstance, survives recreation through the saved-state bundle, and is written to the views
 * once in onActivityCreated. Two texts are always filled, and each of three optional rows is shown
 * only when its text is non-empty.
 */
package com.galdevex.android.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdevex.android.R;
import com.galdevex.android.fragment.base.BaseFragment;
import com.quariro.data.BaseResult;

/**
 * 风控信息
 */
public class RiskControlFragment extends BaseFragment {
    @Bind(R.id.guarantor_tv)
    TextView guarantor_tv;
    @Bind(R.id.guarantorDesp_tv)
    TextView guarantorDesp_tv;
    @Bind(R.id.guaranteeStatus_rl)
    RelativeLayout guaranteeStatus_rl;
    @Bind(R.id.guaranteeStatus_tv)
    TextView guaranteeStatus_tv;
    @Bind(R.id.riskDesp_rl)
    RelativeLayout riskDesp_rl;
    @Bind(R.id.riskDesp_tv)
    TextView riskDesp_tv;
    @Bind(R.id.counterGuarantor_rl)
    RelativeLayout counterGuarantor_rl;
    @Bind(R.id.counterGuarantor_tv)
    TextView counterGuarantor_tv;

    /**
     * Held in this field and in saved state. A fragment not built through newInstance shows
     * nothing.
     */
    private BaseResult riskData;

    /**
     * Stores riskData on the new fragment so that onSaveInstanceState can keep it later.
     */
    public static RiskControlFragment newInstance(BaseResult riskData) {
        RiskControlFragment fragment = new RiskControlFragment();
        fragment.riskData = riskData;
        return fragment;
    }

    /**
     * 数据刷新
     */
    public void showRiskData() {
        // With no data, every view keeps its layout text and visibility.
        if (riskData != null) {
            guarantor_tv.setText(riskData.getString("guarantor"));
            guarantorDesp_tv.setText(riskData.getString("guarantorDesp"));
            String guaranteeStatus = riskData.getString("guaranteeStatus");
            // TextUtils.isEmpty treats null and empty alike, so either one hides the whole row
            // instead of showing a blank label.
            if (TextUtils.isEmpty(guaranteeStatus)) {
                guaranteeStatus_rl.setVisibility(View.GONE);
            } else {
                // Set to VISIBLE so that a row hidden by an earlier call shows again when its text
                // arrives.
                guaranteeStatus_rl.setVisibility(View.VISIBLE);
                guaranteeStatus_tv.setText(guaranteeStatus);
            }
            String riskDesp = riskData.getString("riskDesp");
            if (TextUtils.isEmpty(riskDesp)) {
                riskDesp_rl.setVisibility(View.GONE);
            } else {
                riskDesp_rl.setVisibility(View.VISIBLE);
                riskDesp_tv.setText(riskDesp);
            }
            // 反担保
            String counterGuarantor = riskData.getString("counterGuarantor");
            if (TextUtils.isEmpty(counterGuarantor)) {
                counterGuarantor_rl.setVisibility(View.GONE);
            } else {
                counterGuarantor_rl.setVisibility(View.VISIBLE);
                counterGuarantor_tv.setText(counterGuarantor);
            }
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.risk_control_layout, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Needs the views bound by createContentView first. If called any earlier, the setText
        // calls would reach null fields.
        showRiskData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key must match the one written in onSaveInstanceState.
        if (savedInstanceState != null && savedInstanceState.containsKey("RiskControlFragment:data")) {
            // A null riskData saved earlier comes back as null here, since the key is still
            // present.
            riskData = (BaseResult) savedInstanceState.getSerializable("RiskControlFragment:data");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // BaseResult goes in as a Serializable, so the whole object is written into the bundle.
        outState.putSerializable("RiskControlFragment:data", riskData);
        super.onSaveInstanceState(outState);
    }
}
