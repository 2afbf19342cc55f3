/*
 * Shows the user's referral earnings and opens related screens. onCreate sets the layout, shows a
 * notice, binds the views and calls showReload. initSdkConfig enqueues the profit-detail request
 * with a RecommendLoadCallback that holds this activity, and showProfit fills the three text views
 * from a result. Each of the four click handlers starts one other activity, using the context
 * supplied by the base class.
 */
package com.galdevex.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdevex.android.R;
import com.galdevex.android.activity.base.BaseContentActivity;
import com.galdevex.android.utils.RequestUtils;
import com.quariro.data.BaseResult;
import com.quariro.http.HttpClient2;
import com.quariro.http.RequestParams;

public class RecommendActivity extends BaseContentActivity{


    /**
     * These fields are package-visible so the binder in the same package can assign them. They
     * stay null until ButterKnife.bind runs in onCreate.
     */
    @Bind(R.id.recommend_total_tv)
    TextView recommendTotal_tv;
    @Bind(R.id.month_tv)
    TextView month_tv;
    @Bind(R.id.recommend_month_tv)
    TextView recommendMonth_tv;

    /**
     * 我的推荐利润
     */
    final void showProfit(BaseResult result) {
        // The total and the current-month reward are shown exactly as the result returns them,
        // with no formatting.
        recommendTotal_tv.setText(result.getString("totalReward"));
        // currMonth is split on '-', and the second part followed by "月" becomes the month label.
        // For example, a value "a-07" gives "07月".
        String[] ss = result.getString("currMonth").split("-");
        if (ss != null)
            month_tv.setText(ss[1] + "月");
        recommendMonth_tv.setText(result.getString("currMonthReward"));
    }

    @Override
    public void initSdkConfig() {
        RequestParams requestParams = RequestUtils.buildRequestParams();
        // The callback receives this activity, which makes the package-visible showProfit
        // reachable from it.
        HttpClient2.enqueueRequest(RequestUtils.buildUrl("user/json/account/profitDetail.htm"), requestParams,
                new RecommendLoadCallback(this), this);
    }

    @Override
    protected void refreshData() {
        showReload();
    }

    @OnClick(R.id.recommend_total_rl)
    public void rewardTotalClick(View view){
        startActivity(new Intent(context,RewardMonthTotalActivity.class));
    }

    @OnClick(R.id.recommend_account_ll)
    public void recommendDetailClick(View view){
        startActivity(new Intent(context,RecommendDetailActivity.class));
    }

    @OnClick(R.id.invite_friend_btn)
    public void inviteFriendClick(View view){
        startActivity(new Intent(context, InviteFriendActivity.class));
    }

    @OnClick(R.id.recommend_rule_btn)
    public void  recommendRuleClick(View view){
        startActivity(new Intent(context,RewardRuleActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recommend_layout);
        showNotice(getString(R.string.recommend_tip));
        // Binding must follow setContentView, because the views are looked up in the content that
        // was just set.
        ButterKnife.bind(this);
        showReload();
    }

}
