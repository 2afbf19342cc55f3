/*
 * Invite-a-friend screen. onCreate sets the layout and title notice, binds the views, calls
 * showReload and initShare. initSdkConfig queues a request to the recommendPrize endpoint with
 * InviteFriendCallback. displayDetail fills the phone, link and code views from a BaseResult. A
 * long press copies the shown link to the clipboard, and the share button sends it along with the
 * invite text.
 */
package com.galdevex.android.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.galdevex.android.R;
import com.galdevex.android.activity.base.BaseContentActivity;
import com.galdevex.android.utils.RequestUtils;
import com.quariro.data.BaseResult;
import com.quariro.http.HttpClient2;
import com.quariro.http.RequestParams;

/**
 * 推荐朋友
 */
public class InviteFriendActivity extends BaseContentActivity {

    @Bind(R.id.phone_tv)
    TextView phone_tv;
    @Bind(R.id.inviteLink_tv)
    TextView inviteLink_tv;
    @Bind(R.id.inviteCode_tv)
    TextView inviteCode_tv;

    @OnLongClick(R.id.inviteLink_tv)
    public boolean inviteLinkLongClick(View view) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("inviteLink", inviteLink_tv.getText().toString());
        clipboard.setPrimaryClip(clip);
        showToast("复制成功");
        // Returning false leaves the long press unconsumed, so other long-click handling can still
        // run.
        return false;
    }

    final void displayDetail(BaseResult result) {
        phone_tv.setText(result.getString("phone"));
        // The inviteLink value is run through RequestUtils.buildUrl, the same helper that builds
        // the request address.
        inviteLink_tv.setText(RequestUtils.buildUrl(result.getString("inviteLink")));
        inviteCode_tv.setText(result.getString("inviteCode"));
    }

    @Override
    public void initSdkConfig() {
        RequestParams params = RequestUtils.buildRequestParams();
        HttpClient2.enqueueRequest(RequestUtils.buildUrl("user/json/account/recommendPrize.htm"), params,
                new InviteFriendCallback(this), this);
    }

    @Override
    protected void refreshData() {
        // Refreshing uses the same showReload call that onCreate makes.
        showReload();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_friend);
        showNotice(getString(R.string.notice_ndf_invitation_hint));
        ButterKnife.bind(this);
        showReload();
        initShare();
    }

    @OnClick(R.id.online_share_btn)
    public void shareClick(View view) {
        // Shares whatever link is shown at the moment. Before displayDetail runs, that is the
        // view's initial text.
        String inviteLink = inviteLink_tv.getText().toString();
        shareAll(inviteLink + getString(R.string.share_invite_content), getString(R.string.share_invite_title), inviteLink);
    }
}
