/*
 * Shows invitation counts for the user and for the user's friends. onCreate sets the layout, shows
 * a notice, binds the views and calls showReload. initSdkConfig enqueues the recommend-detail
 * request with a RecommendDetailLoadCallback that holds this activity, and showInviteData writes
 * four result values into the four text views. A click on the history row opens
 * RecommendDetailHistoryActivity.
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

public class RecommendDetailActivity extends BaseContentActivity{


    /**
     * The four fields are package-visible so that the binder can assign them, and they remain null
     * until bind runs.
     */
    @Bind(R.id.myInviteFriendRegister_tv)
    TextView myInviteFriendRegister_tv;
    @Bind(R.id.myInviteFriendInvest_tv)
    TextView myInviteFriendInvest_tv;
    @Bind(R.id.friendInviteFriendRegister_tv)
    TextView friendInviteFriendRegister_tv;
    @Bind(R.id.friendInviteFriendInvest_tv)
    TextView friendInviteFriendInvest_tv;


    @OnClick(R.id.recommend_history_ll)
    public void recommendDetailHistoryCLick(View view){
        startActivity(new Intent(context,RecommendDetailHistoryActivity.class));
    }

    /**
     * Each key maps to one view: myRegister and myInvested fill the user's rows, and friendsReg
     * and friendsInv fill the friends' rows. The values are shown as returned.
     */
    final void showInviteData(BaseResult result) {
        myInviteFriendRegister_tv.setText(result.getString("myRegister"));
        myInviteFriendInvest_tv.setText(result.getString("myInvested"));
        friendInviteFriendRegister_tv.setText(result.getString("friendsReg"));
        friendInviteFriendInvest_tv.setText(result.getString("friendsInv"));
    }

    @Override
    public void initSdkConfig() {
        RequestParams requestParams = RequestUtils.buildRequestParams();
        HttpClient2.enqueueRequest(RequestUtils.buildUrl("user/json/account/recommendDetail.htm"), requestParams,
                new RecommendDetailLoadCallback(this), this);
    }

    @Override
    protected void refreshData() {
        showReload();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recommend_detail_layout);
        showNotice(getString(R.string.recommend_rule_tip_9));
        // Binding must follow setContentView so the views can be found.
        ButterKnife.bind(this);
        showReload();
    }

}
