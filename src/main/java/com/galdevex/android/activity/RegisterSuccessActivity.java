/*
 * Shows the outcome of a registration from the BaseResult passed as the "data" extra: a recharge
 * bonus amount, a list of rewards and a button that opens recharge. The back key goes through
 * goBack, which closes the screen and records an event.
 */
package com.galdevex.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdevex.android.R;
import com.galdevex.android.activity.base.BaseActivity;
import com.galdevex.android.utils.MoneyFormatter;
import com.galdevex.android.view.RegisterRewardView;
import com.quariro.data.BaseResult;

public class RegisterSuccessActivity extends BaseActivity {

    @BindView(R.id.reward_rv)
    RegisterRewardView mRewardView;
    @BindView(R.id.recharge_bonus_tv)
    TextView mRechargeBonusTv;

    private BaseResult data;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_success);
        ButterKnife.bind(this);
        setActionBarTitle(getString(R.string.tv_txt_register_success));
        data = (BaseResult) getIntent().getSerializableExtra("data");
        bindData();
    }

    private void bindData() {
        // A data extra that is not there leaves data null, and this first call throws. The bonus
        // line is set only when regSuccContent is present; otherwise the text keeps its layout
        // value. The amount comes from the cztzfx value.
        BaseResult regInfo = data.getResult("regSuccContent");
        if (regInfo != null) {
            mRechargeBonusTv.setText(getString(R.string.register_success_recharge_bonus,
                    MoneyFormatter.formatPlain(regInfo.getDouble("cztzfx"))));
        }
        BaseResult rewardInfo = data.getResult("rewardList");
        mRewardView.setRewards(rewardInfo);
    }

    @OnClick({R.id.btn_recharge})
    public void rechargeClick(View view) {
        String action = "Z15";
        trackEvent(action);
        Intent intent = new Intent(mContext, RechargeActivity.class);
        intent.putExtra("from", 5005);
        startActivity(intent);
        // Finishing once recharge is started means this screen is not left behind it.
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            // Returning true consumes back, so only goBack's handling applies.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void goBack() {
        hideLoading();
        finish();
        String action = "Z14";
        trackEvent(action);
    }

}
