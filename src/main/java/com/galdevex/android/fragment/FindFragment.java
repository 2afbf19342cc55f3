/*
 * Drives the discover page: a pull-to-refresh screen with the user's planner profile, invite
 * stats, a spread red-packet entry, and links to notice, news, story, help, contact and about
 * pages. On creation it shows a guest layout when DataStore holds no token; otherwise it hides
 * profile sections and asks the FindPresenter to load. Results arrive through the FindView
 * callbacks showPlannerInfo, showSpreadInfo and hideRefreshing. The planner and spreadInfo fields
 * cache the latest results, and click handlers use them to choose between opening web pages and
 * asking for login. The EventBus subscriber onResultEvent resets the page to the guest layout, and
 * most clicks log an event code through trackEvent.
 */
package com.galdevex.android.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.galdevex.android.R;
import com.galdevex.android.activity.ContactUsActivity;
import com.galdevex.android.activity.MainActivity;
import com.galdevex.android.activity.NewsActivity;
import com.galdevex.android.activity.NoticeActivity;
import com.galdevex.android.activity.WebViewActivity;
import com.galdevex.android.activity.contract.FindView;
import com.galdevex.android.api.UrlUtils;
import com.galdevex.android.data.DataStore;
import com.galdevex.android.entity.FinancialPlannerInfo;
import com.galdevex.android.entity.SpreadInfo;
import com.galdevex.android.fragment.base.BaseFragment;
import com.galdevex.android.presenter.FindPresenter;
import com.galdevex.android.presenter.base.BasePresenter;
import com.galdevex.android.presenter.impl.FindPresenterImpl;
import com.galdevex.android.utils.MoneyFormatter;
import com.galdevex.android.utils.ResultEvent;
import com.galdevex.android.view.popup.TipPopup;

import org.greenrobot.eventbus.Subscribe;

public class FindFragment extends BaseFragment implements OnRefreshListener<ScrollView>, FindView {

    @BindView(R.id.scrollRefreshView) PullToRefreshScrollView mPullRefreshScrollView;

    @BindView(R.id.mAvatar_iv) ImageView mAvatarIv;
    @BindView(R.id.mClassLevel_tv) TextView mClassLevelTv; // 描述
    @BindView(R.id.mInviteFriend_ll) LinearLayout mInviteFriendLl; // 邀请模块
    @BindView(R.id.mInviteReward_tv) TextView mInviteRewardTv;
    @BindView(R.id.mMyFriend_tv) TextView mMyFriendTv;

    //红包
    @BindView(R.id.share_money_rl) RelativeLayout mShare_money_rl;
    @BindView(R.id.shared_iv) ImageView mShared_iv; // 图片
    @BindView(R.id.share_tv) TextView mShare_tv; // 描述文字
    @BindView(R.id.share_point) View mShare_point; // 红点
    @BindView(R.id.share_number_tv) TextView mShare_number_tv; // 红包数量


    /**
     * Latest planner info; null until showPlannerInfo runs, and click handlers treat null like a
     * logged-out user.
     */
    private FinancialPlannerInfo planner;

    /**
     * Delegates to buildPresenter so subclasses can substitute another FindPresenter.
     */
    @Override protected BasePresenter createPresenter() {
        return buildPresenter();
    }

    //静态工厂方法
    public static FindFragment newInstance() {
        return new FindFragment();
    }

    protected FindPresenter buildPresenter() {
        return new FindPresenterImpl();
    }

    @Override public View createContentView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_find, null);
        ButterKnife.bind(this, view);
        // Makes a pull call onRefresh, which reloads through the presenter.
        mPullRefreshScrollView.setOnRefreshListener(this);
        return view;
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // An empty or null token means no session: show the guest layout and skip the load
        // entirely.
        if (TextUtils.isEmpty(DataStore.getInstance().getToken())) {
            showLoggedOut();
        } else {
            // Profile and invite sections stay hidden until showPlannerInfo reveals them, so guest
            // content is not shown during loading.
            mInviteFriendLl.setVisibility(View.GONE);
            mClassLevelTv.setVisibility(View.GONE);
            ((FindPresenter) getPresenter()).loadFindData();
        }
    }

    @Override public void hideRefreshing() {
        // Stops the pull-to-refresh indicator started by a pull.
        mPullRefreshScrollView.onRefreshComplete();
    }

    @Override public void showPlannerInfo(FinancialPlannerInfo planner) {
        // Cached so later clicks can check isLogin without another request.
        this.planner = planner;

        // Glide loads the avatar asynchronously, showing the default avatar while loading and on
        // failure.
        Glide.with(mContext).load(planner.headPortrait)
                .placeholder(R.mipmap.img_default_avatar)
                .error(R.mipmap.img_default_avatar).into(mAvatarIv);

        // 理财师等级
        mClassLevelTv.setVisibility(View.VISIBLE);
        // Adds a right-hand arrow to the level row; showLoggedOut removes it again with all-zero
        // drawables.
        mClassLevelTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_arrow, 0);

        // A null or empty classLevel becomes an empty string so the formatted text never shows
        // "null"; this also changes the cached planner.
        if (TextUtils.isEmpty(planner.classLevel)) {
            planner.classLevel = "";
        }
        mClassLevelTv.setText(getString(R.string.class_level, planner.classLevel, planner.classLevelDesc));

        //邀请
        mInviteFriendLl.setVisibility(View.VISIBLE);
        // Reward goes through formatMoney; the friend count is shown as a raw integer.
        mInviteRewardTv.setText(MoneyFormatter.formatMoney(planner.inviteReward));// 奖励
        mMyFriendTv.setText(String.valueOf(planner.myFriends));

        // showSharePopup repeats the token check itself and adds tab and shown-flag checks.
        showSharePopup();
    }

    /**
     * Avatar, level row, invite block and reward text all share this handler.
     */
    @OnClick({ R.id.tv_invite_reward, R.id.mAvatar_iv, R.id.mClassLevel_tv, R.id.mInviteFriend_ll })
    public void inviteRewardClick(View view) {
        // Opens the invite index page only when a token exists, planner is loaded and
        // planner.isLogin is true; any failed check calls openLoginOrGesture instead.
        if (!TextUtils.isEmpty(DataStore.getInstance().getToken()) && planner != null && planner.isLogin) {
            Intent intent = new Intent(mContext, WebViewActivity.class);
            intent.putExtra("url", UrlUtils.getUrl("/html_my/m_invite_friends_index.html"));
            startActivity(intent);
            // Each branch logs a separate code, so tracking tells the logged-in path from the
            // login fallback.
            trackEvent("Y01");
        } else {
            openLoginOrGesture();
            trackEvent("Y03");
        }
    }

    @OnClick(R.id.tv_invite_friend)
    public void inviteFriendClick(View view) {
        // Same gate as inviteRewardClick but opens the invite page itself, logged as Y02 or Y04.
        if (!TextUtils.isEmpty(DataStore.getInstance().getToken()) && planner != null && planner.isLogin) {
            Intent intent = new Intent(mContext, WebViewActivity.class);
            intent.putExtra("url", UrlUtils.getUrl("/html_my/m_invite_friends.html"));
            startActivity(intent);
            trackEvent("Y02");
        } else {
            openLoginOrGesture();
            trackEvent("Y04");
        }
    }

    @OnClick(R.id.share_money_rl)
    public void shareRedMoneyClick(View view) {
        // Also requires spreadInfo because the branch reads isGoing, linkUrl and batchNo; failing
        // any check still opens the fission page, without marking anything read.
        if (!TextUtils.isEmpty(DataStore.getInstance().getToken()) && planner != null && planner.isLogin && spreadInfo != null) {
            // An active campaign opens the fission page; otherwise the server-supplied linkUrl is
            // opened.
            if (spreadInfo.isGoing) {
                Intent intent = new Intent(mContext, WebViewActivity.class);// 打开webview
                intent.putExtra("url", UrlUtils.getUrl(UrlUtils.getUrl("/html_my/fission_my.html")));
                startActivity(intent);
                trackEvent("L28");
            } else {
                Intent intent = new Intent(mContext, WebViewActivity.class);// 打开webview
                intent.putExtra("url", spreadInfo.linkUrl);
                startActivity(intent);
            }
            // Stores this batch as read and hides the red dot at once, so showSpreadInfo keeps it
            // hidden until batchNo changes.
            DataStore.getInstance().setReadBatchNo(spreadInfo.batchNo);
            mShare_point.setVisibility(View.GONE);
        } else {
            Intent intent = new Intent(mContext, WebViewActivity.class);// 打开webview
            intent.putExtra("url", UrlUtils.getUrl(UrlUtils.getUrl("/html_my/fission_my.html")));
            startActivity(intent);
        }
    }

    @Override public void showSpreadInfo(SpreadInfo spreadInfo) {
        // Cached for shareRedMoneyClick, which needs the batch number and link.
        this.spreadInfo = spreadInfo;
        if (spreadInfo.isGoing) {
            mShare_number_tv.setVisibility(View.VISIBLE);
            mShare_number_tv.setText(Html.fromHtml(getResources().getString(R.string.packet_number, spreadInfo.availableCount)));
            // The red dot shows whenever the stored read batch differs from the current one.
            // Example: stored 3, current 4 shows the dot; after a click stores 4, it stays hidden.
            if (DataStore.getInstance().getReadBatchNo() != this.spreadInfo.batchNo) {
                mShare_point.setVisibility(View.VISIBLE);
            } else {
                mShare_point.setVisibility(View.GONE);
            }
            mShare_tv.setText(R.string.click_to_spread);
            mShared_iv.setImageResource(R.mipmap.icon_packet_click);
        } else {
            // No active campaign: hide the count and dot and switch to the photo prompt with a
            // camera icon.
            mShare_point.setVisibility(View.GONE);
            mShare_number_tv.setVisibility(View.GONE);
            mShare_tv.setText(R.string.spread_photo);
            mShared_iv.setImageResource(R.mipmap.icon_camera);
        }
    }

    /**
     * Guest layout: default avatar, level row without arrow showing the not-launched text, no
     * invite block, and the share row reset to its packet look without count or dot.
     */
    @Override public void showLoggedOut() {
        mAvatarIv.setImageResource(R.mipmap.img_default_avatar);
        // 理财师等级
        mClassLevelTv.setVisibility(View.VISIBLE);
        mClassLevelTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        mClassLevelTv.setText(getString(R.string.financial_planner_has_not_lauch));

        mInviteFriendLl.setVisibility(View.GONE);
        mShare_point.setVisibility(View.GONE);
        mShare_number_tv.setVisibility(View.GONE);
        mShare_tv.setText(R.string.click_to_spread);
        mShared_iv.setImageResource(R.mipmap.icon_packet_click);
    }

    /**
     * Base-class reload hook; it triggers the same presenter load as pull-to-refresh.
     */
    @Override protected void loadData() {
        ((FindPresenter) getPresenter()).loadFindData();
    }

    @OnClick(R.id.notice_rl)
    public void noticeClick(View view) {
        startActivity(new Intent(mContext, NoticeActivity.class));
        trackEvent("L03");
    }

    @OnClick(R.id.news_rl)
    public void newsClick(View view) {
        startActivity(new Intent(mContext, NewsActivity.class));
        trackEvent("L04");
    }

    @OnClick(R.id.home_story_rl)
    public void farmStoryClick(View view) {
        // Web pages get a title extra and a path resolved through UrlUtils.getUrl.
        Intent intent = new Intent(mContext, WebViewActivity.class);
        intent.putExtra("title", getString(R.string.farm_story));
        intent.putExtra("url", UrlUtils.getUrl("/html_more/more_story.html"));
        startActivity(intent);
        trackEvent("L05");
    }

    @OnClick(R.id.questions_rl)
    public void questionClick(View view) {
        Intent intent = new Intent(mContext, WebViewActivity.class);
        intent.putExtra("title", getString(R.string.help));
        intent.putExtra("url", UrlUtils.getUrl("/html_more/more_question.html"));
        startActivity(intent);
        trackEvent("L06");
    }

    @OnClick(R.id.call_us_rl)
    public void contactUsClick(View view) {
        startActivity(new Intent(mContext, ContactUsActivity.class));
        trackEvent("L07");
    }

    @OnClick(R.id.about_farm_rl)
    public void aboutUsClick(View view) {
        Intent intent = new Intent(mContext, WebViewActivity.class);
        intent.putExtra("title", getString(R.string.about_farm));
        intent.putExtra("url", UrlUtils.getUrl("/html_more/about_farm.html"));
        startActivity(intent);
        trackEvent("L08");
    }

    /**
     * Set by showSpreadInfo; while null, shareRedMoneyClick takes its fallback branch.
     */
    private SpreadInfo spreadInfo;

    /**
     * Shows the share tip only when a token exists, tips are not suppressed, an activity is
     * attached and the Find tab is showing; the stored shown flag then makes later calls skip it.
     */
    public void showSharePopup() {

        if (!TextUtils.isEmpty(DataStore.getInstance().getToken()) && !DataStore.getInstance().isTipSuppressed()) {
            if (getActivity() != null) {
                // The cast requires the host to be MainActivity; the tab check keeps the tip off
                // other tabs.
                if (((MainActivity)getActivity()).isFindTabShowing()) {
                    if (!DataStore.getInstance().isShareTipShown()) {
                        TipPopup.create(getActivity()).setTarget(mShare_money_rl, R.mipmap.img_tip_share).setOffset(0).show();
                        DataStore.getInstance().setShareTipShown(true);
                    }
                }
            }
        }
    }

    /**
     * Only code 10005 resets the page; every other code is ignored.
     */
    @Subscribe public void onResultEvent(ResultEvent resultEvent) {
        switch (resultEvent.code) {
            // 退出登录
            case 10005:
                showLoggedOut();
                break;
            default:
                break;
        }
    }

    @Override public void onDestroyView() {
        super.onDestroyView();

        // Releases view bindings because the fragment can outlive its view hierarchy.
        ButterKnife.unbind(this);
    }

    // 回调下拉刷新
    @Override public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
        ((FindPresenter) getPresenter()).loadFindData();
    }
}
