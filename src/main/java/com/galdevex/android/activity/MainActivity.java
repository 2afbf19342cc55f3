/*
 * Hosts the main screen: a bottom bar whose four tab containers each show one tagged fragment in
 * content_fl, plus launch tips, push and feedback setup, version checks and back-press exit. Tab
 * clicks, new intents, restored state and outside callers all go through switchTab. It adds the
 * tab's fragment if missing, hides the others, sets title, right icon and action listener, and
 * records currentTabView through updateTabColors. currentTabView, pendingTip, tipDialog and
 * bidFragment are shared between these steps, and updateTip together with the home branch of
 * switchTab keeps the message icon in step with the unread count.
 */
package com.galdevex.android.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdevex.android.R;
import com.galdevex.android.activity.base.ActionListener;
import com.galdevex.android.activity.base.BaseContentActivity;
import com.galdevex.android.application.NfdApplication;
import com.galdevex.android.fragment.AccountFragment;
import com.galdevex.android.fragment.BidFragment;
import com.galdevex.android.fragment.HomeFragment;
import com.galdevex.android.fragment.MoreFragment;
import com.galdevex.android.data.SessionManager;
import com.galdevex.android.push.RemovePushAliasTask;
import com.galdevex.android.utils.RequestUtils;
import com.galdevex.android.view.AmountDialog;
import com.galdevex.android.view.ConfirmDialog;
import com.galdevex.android.view.InputDialog;
import com.galdevex.android.view.MessageDialog2;
import com.galdevex.android.view.MultiButtonDialog;
import com.galdevex.android.utils.StringUtils;
import com.umeng.fb.FeedbackAgent;
import com.umeng.message.PushAgent;
import com.quariro.ErrorLogger;
import com.quariro.data.BaseResult;
import com.quariro.http.HttpClient2;
import com.quariro.http.RequestParams;

public class MainActivity extends BaseContentActivity {
    @Bind(R.id.homeTab_ll)
    View homeTab_ll;
    @Bind(R.id.home_iv)
    ImageView home_iv;
    @Bind(R.id.home_tv)
    TextView home_tv;

    @Bind(R.id.bidTab_ll)
    View bidTab_ll;
    @Bind(R.id.bid_iv)
    ImageView bid_iv;
    @Bind(R.id.bid_tv)
    TextView bid_tv;

    @Bind(R.id.accountTab_ll)
    View accountTab_ll;
    @Bind(R.id.account_iv)
    ImageView account_iv;
    @Bind(R.id.account_tv)
    TextView account_tv;

    @Bind(R.id.more_iv)
    ImageView more_iv;
    @Bind(R.id.more_tv)
    TextView more_tv;

    @Bind(R.id.tabMenu_ll)
    LinearLayout tabMenu_ll;

    /**
     * The tab container last passed to updateTabColors; it is saved by id in onSaveInstanceState
     * and compared in updateTip and isHomeTab. It stays null until a tab switch first reaches
     * updateTabColors.
     */
    View currentTabView;

    /**
     * Time in milliseconds of the last back press that showed the exit toast; it is 0 until then,
     * so the first press always shows the toast.
     */
    long lastBackPressTime;

    /**
     * Tab chosen by selectCurrentTab: 0 home, 1 bid, 2 account. onCreate also uses it to index
     * tabTitles.
     */
    private int currentIndex;
    /**
     * Page handed to BidFragment when the bid tab is created or reselected.
     */
    private int bidIndex;

    /**
     * Titles from R.array.tab_titles; switchTab reads indexes 0, 2 and 3 for the home, account and
     * more tabs.
     */
    String tabTitles[];
    /**
     * Last non-null tip given to updateTip, kept so that a later switch to the home tab can
     * reapply its unread-message icon.
     */
    private BaseResult pendingTip;
    /** The login tip dialog, while one is up. */
    Dialog tipDialog;
    /**
     * Held in a field so the bid tab's action listener reaches the fragment found or created in
     * the latest bid switch.
     */
    BidFragment bidFragment;

    /**
     * All four tab containers route here, so switchTab has a case for each id in this list.
     */
    @OnClick({R.id.homeTab_ll, R.id.bidTab_ll, R.id.accountTab_ll, R.id.moreTab_ll})
    public void tabClick(View view) {
        switchTab(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding comes right after setContentView and before switchTab and the tip code, which
        // read the bound views.
        ButterKnife.bind(this);

        hideLeftText();

        // Missing extras default to 0, which means the home tab and the first bid page.
        currentIndex = getIntent().getIntExtra("index", 0);
        bidIndex = getIntent().getIntExtra("bidIndex", 0);

        tabTitles = getResources().getStringArray(R.array.tab_titles);
        showNotice(tabTitles[currentIndex]);
        PushAgent mPushAgent = PushAgent.getInstance(this);
        new FeedbackAgent(this).sync();
        mPushAgent.enable();
        mPushAgent.onAppStart();

        // A fresh start selects the tab from the intent, while a recreation restores the tab whose
        // id onSaveInstanceState stored under viewId. Bundle.getInt returns 0 when nothing was
        // stored, and if no view with the id is found the app is exited instead.
        if (savedInstanceState == null) {
            selectCurrentTab();
        } else {
            View currentView = findViewById(savedInstanceState.getInt("viewId"));
            if (currentView != null) {
                switchTab(currentView);
            } else {
                exitApp();
            }
        }
        // Runs after a tab has been selected, so updateTip can already tell whether the home tab
        // is current.
        checkLaunchTip();

        if (NfdApplication.shouldShowInputDialog()) {
            final InputDialog inputDialog = new InputDialog(context);
            inputDialog.setInputText(SessionManager.getInstance().getUsername());
            // Confirm keeps the entered text as the server address to use.
            inputDialog.setConfirmCallback(new LogoutDialogCallback(this, inputDialog));
            inputDialog.show();
        }
        // The version check runs on every creation, separately from the minimum-version check in
        // onRestart.
        requestVersionCheck();

        // An optional launchBundle forwards straight to another screen named by its activity
        // entry. MessageActivity opens on item 1, its message page, and NoticeDetailActivity also
        // receives the bundle's data. Any other name leaves the intent without a component, so
        // nothing is started.
        Bundle bundle = getIntent().getBundleExtra("launchBundle");
        if(bundle != null){
            ErrorLogger.log("launchParam exists, redirect to DetailActivity");
            Intent detailIntent = new Intent();
            if("MessageActivity".equals(bundle.getString("activity"))){
                detailIntent.setClass(context, MessageActivity.class);
                detailIntent.putExtra("selectItem", 1);
            }else if("CustomFeedbackActivity".equals(bundle.getString("activity"))){
                detailIntent.setClass(context, CustomFeedbackActivity.class);
            }else if("NoticeDetailActivity".equals(bundle.getString("activity"))){
                detailIntent.setClass(context, NoticeDetailActivity.class);
                detailIntent.putExtra("data", bundle.getSerializable("data"));
            }else if("MyBonusActivity".equals(bundle.getString("activity"))){
                detailIntent.setClass(context, MyBonusActivity.class);
            }
            if (detailIntent.getComponent() != null) {
                startActivity(detailIntent);
            }
        }
    }

    /**
     * Maps currentIndex to a tab container: 0 home, 1 bid, 2 account. Any other value leaves
     * currentTabView as it was before switchTab is called with it.
     */
    private void selectCurrentTab() {
        if (currentIndex == 0) {
            currentTabView = homeTab_ll;
        } else if (currentIndex == 1) {
            currentTabView = bidTab_ll;
        } else if (currentIndex == 2) {
            currentTabView = accountTab_ll;
        }
        switchTab(currentTabView);
    }

    /**
     * The same tip extra is used in two ways. With showGestureTip true, the whole intent goes to
     * handleTip to show a dialog; otherwise the tip only updates the home tab's message icon
     * through updateTip.
     */
    private void checkLaunchTip() {
        BaseResult launchTip = (BaseResult) getIntent().getSerializableExtra("tip");
        if (getIntent().getBooleanExtra("showGestureTip", false)) {
            handleTip(getIntent());
        } else {
            updateTip(launchTip);
        }
    }

    /**
     * Acts on tipType, matched without regard to case. normal shows a message dialog without its
     * contact button, web opens WebViewActivity at webUrl, and bonus shows an amount dialog with
     * bonusAmount. Dialogs are kept in tipDialog so isDialogShowing can report them. A null tip, a
     * web tip or any other type leaves handled false, so showPromptDialog runs as well. For
     * example, tipType "Bonus" matches bonus and skips the prompt.
     */
    private void handleTip(Intent intent) {
        BaseResult tip = (BaseResult) intent.getSerializableExtra("tip");
        boolean handled = false;
        if (tip != null) {
            String tipType = tip.getString("tipType");
            if (tipType.equalsIgnoreCase("normal")) {
                MessageDialog2 normalTip = new MessageDialog2(
                        context, tip.getString("tipTitle"), tip.getString("tipMessage")).hideContactButton();
                normalTip.setOnDismissListener(new MainDismissListener(this));
                tipDialog = normalTip;
                normalTip.show();
                handled = true;
            } else if (tipType.equalsIgnoreCase("web")) {
                Intent webIntent = new Intent(context, WebViewActivity.class);
                webIntent.putExtra("url", tip.getString("webUrl"));
                startActivity(webIntent);
            } else if (tipType.equalsIgnoreCase("bonus")) {
                AmountDialog bonusTip = new AmountDialog(context,
                        tip.getString("tipTitle"), tip.getString("tipMessage"), tip.getDouble("bonusAmount"))
                        .setOnConfirmListener(new MainUpdateCallback(this));
                bonusTip.setOnDismissListener(new MainDismissListenerB(this));
                tipDialog = bonusTip;
                bonusTip.show();
                handled = true;
            }
        }
        if (!handled) {
            showPromptDialog();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 100 is acted on: the account tab is selected, the
        // more fragment is refreshed if it exists, and the returned data goes to handleTip.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            switchTab(accountTab_ll);
            MoreFragment moreFragment = (MoreFragment) getSupportFragmentManager().findFragmentByTag("more");
            if (moreFragment != null) {
                moreFragment.refresh();
            }
            handleTip(data);
        }
    }

    // A second back press within two seconds leaves the app
    @Override
    public void onBackPressed() {
        // Example: a press at 10000 ms with lastBackPressTime 0 shows the toast and stores 10000.
        // A press at 11500 gives 1500, which is not over 2000, so the app exits; a press at 12500
        // would instead show the toast again and restart the window.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            showToast(getString(R.string.exit_prompt));
            lastBackPressTime = System.currentTimeMillis();
        } else {
            exitApp();
        }
    }

    /**
     * Each call builds one transaction and commits it at the end, even when the branch added
     * nothing. A missing fragment is created and added under its tag, so later switches find and
     * reuse it through the fragment manager.
     */
    private void switchTab(View v) {
        clearBackStack();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        switch (v.getId()) {
            case R.id.homeTab_ll:
                if ((HomeFragment) fragmentManager.findFragmentByTag("home") == null) {
                    fragmentTransaction.add(R.id.content_fl, new HomeFragment(), "home");
                }
                // Fragments added in this still uncommitted transaction are not yet listed by the
                // fragment manager, so showOnlyFragment hides only the existing ones and a new
                // fragment stays visible as added.
                showOnlyFragment("home", fragmentManager, fragmentTransaction);
                showNotice(tabTitles[0]);
                updateTabColors(v);
                // The empty message icon is set first; the pendingTip check below then replaces it
                // with the new-message icon when the saved tip reports unread messages.
                setRightIcon(R.mipmap.message_empty);

                setActionListener(new ActionListener() {
                    @Override
                    public void onAction() {
                        Intent intent = new Intent(context, MessageActivity.class);
                        intent.putExtra("selectItem", 1);
                        startActivity(intent);
                    }
                });
                if (pendingTip != null) {
                    updateTip(pendingTip);
                }
                break;

            case R.id.bidTab_ll:
                bidFragment = (BidFragment) fragmentManager.findFragmentByTag("bid");
                // A new fragment receives bidIndex at creation; an existing one that is added and
                // not detached is moved to that page with selectTab.
                if (bidFragment == null) {
                    bidFragment = BidFragment.newInstance(bidIndex);
                    fragmentTransaction.add(R.id.content_fl, bidFragment, "bid");
                } else {
                    if (bidFragment != null && bidFragment.isAdded()) {
                        if (!bidFragment.isDetached()) {
                            bidFragment.selectTab(bidIndex);
                        }
                    }
                }
                showOnlyFragment("bid", fragmentManager, fragmentTransaction);
                // Instead of showNotice, the bid tab calls setTitleTabs and registers
                // MainPageSelectListener for its title tabs.
                setTitleTabs(null);
                setTabListener(new MainPageSelectListener(this));
                setActionListener(new ActionListener() {

                    @Override
                    public void onAction() {
                        // Reads the field at click time, so it acts on the fragment from the
                        // latest bid switch.
                        bidFragment.toggleView();
                    }
                });
                updateTabColors(v);
                break;

            case R.id.accountTab_ll:
                // Without a token the login screen opens and nothing else changes: an empty
                // transaction is committed, and the tab colors and currentTabView keep the
                // previous tab.
                if (TextUtils.isEmpty(SessionManager.getInstance().getToken())) {
                    navigateLogin();
                } else {
                    AccountFragment accountFragment = (AccountFragment) fragmentManager.findFragmentByTag("account");
                    if (accountFragment == null) {
                        fragmentTransaction.add(R.id.content_fl, new AccountFragment(), "account");
                    }
                    showOnlyFragment("account", fragmentManager, fragmentTransaction);
                    showNotice(tabTitles[2]);
                    setRightIcon(R.mipmap.setting_empty);
                    setActionListener(new ActionListener() {

                        @Override
                        public void onAction() {
                            Intent intent = new Intent(context, AccountInfoActivity.class);
                            startActivity(intent);
                        }
                    });
                    updateTabColors(v);
                }
                break;

            case R.id.moreTab_ll:
                MoreFragment moreFragment = (MoreFragment) fragmentManager.findFragmentByTag("more");
                if (moreFragment == null) {
                    fragmentTransaction.add(R.id.content_fl, new MoreFragment(), "more");
                }
                showOnlyFragment("more", fragmentManager, fragmentTransaction);
                showNotice(tabTitles[3]);
                updateTabColors(v);
                break;
        }
        fragmentTransaction.commit();
    }

    /**
     * The fragment whose tag matches is shown and every other attached fragment is hidden. A null
     * or empty list leaves the transaction unchanged.
     */
    private void showOnlyFragment(String tag, FragmentManager fragmentManager, FragmentTransaction fragmentTransaction) {
        if (fragmentManager.getFragments() != null) {
            if (fragmentManager.getFragments().size() > 0) {
                for (Fragment fragment : fragmentManager.getFragments()) {
                    // Matching is by tag, so the tags used when adding in switchTab ("home",
                    // "bid", "account", "more") have to match the ones passed here.
                    if (fragment.getTag().equals(tag)) {
                        fragmentTransaction.show(fragment);
                    } else {
                        fragmentTransaction.hide(fragment);
                    }
                }
            }
        }
    }

    /**
     * Besides colors, this is the only place currentTabView is updated, so a switch that skips
     * this call leaves the previous tab current. The chosen tab gets its selected icon and orange
     * text, and the other three get normal icons and gray text.
     */
    private void updateTabColors(View v) {
        currentTabView = v;
        switch (v.getId()) {
            case R.id.homeTab_ll:
                home_iv.setImageResource(R.mipmap.icon_home_selected);
                bid_iv.setImageResource(R.mipmap.icon_bid_normal);
                account_iv.setImageResource(R.mipmap.icon_account_normal);
                more_iv.setImageResource(R.mipmap.icon_more_normal);
                home_tv.setTextColor(getResources().getColor(R.color.font_orange));
                bid_tv.setTextColor(getResources().getColor(R.color.font_gray));
                account_tv.setTextColor(getResources().getColor(R.color.font_gray));
                more_tv.setTextColor(getResources().getColor(R.color.font_gray));
                break;

            case R.id.bidTab_ll:
                home_iv.setImageResource(R.mipmap.icon_home_normal);
                bid_iv.setImageResource(R.mipmap.icon_bid_selected);
                account_iv.setImageResource(R.mipmap.icon_account_normal);
                more_iv.setImageResource(R.mipmap.icon_more_normal);
                home_tv.setTextColor(getResources().getColor(R.color.font_gray));
                bid_tv.setTextColor(getResources().getColor(R.color.font_orange));
                account_tv.setTextColor(getResources().getColor(R.color.font_gray));
                more_tv.setTextColor(getResources().getColor(R.color.font_gray));
                break;

            case R.id.accountTab_ll:
                home_iv.setImageResource(R.mipmap.icon_home_normal);
                bid_iv.setImageResource(R.mipmap.icon_bid_normal);
                account_iv.setImageResource(R.mipmap.icon_account_selected);
                more_iv.setImageResource(R.mipmap.icon_more_normal);
                home_tv.setTextColor(getResources().getColor(R.color.font_gray));
                bid_tv.setTextColor(getResources().getColor(R.color.font_gray));
                account_tv.setTextColor(getResources().getColor(R.color.font_orange));
                more_tv.setTextColor(getResources().getColor(R.color.font_gray));
                break;

            case R.id.moreTab_ll:
                home_iv.setImageResource(R.mipmap.icon_home_normal);
                bid_iv.setImageResource(R.mipmap.icon_bid_normal);
                account_iv.setImageResource(R.mipmap.icon_account_normal);
                more_iv.setImageResource(R.mipmap.icon_more_selected);
                home_tv.setTextColor(getResources().getColor(R.color.font_gray));
                bid_tv.setTextColor(getResources().getColor(R.color.font_gray));
                account_tv.setTextColor(getResources().getColor(R.color.font_gray));
                more_tv.setTextColor(getResources().getColor(R.color.font_orange));
                break;
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Extras missing from the new intent fall back to 0, so such an intent shows the home tab
        // and the first bid page.
        currentIndex = intent.getIntExtra("index", 0);
        bidIndex = intent.getIntExtra("bidIndex", 0);
        selectCurrentTab();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Nothing is saved until a tab has been reached; on recreation onCreate then reads the
        // default viewId.
        if (currentTabView != null) {
            outState.putInt("viewId", currentTabView.getId());
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * The minimum version is checked each time the activity comes back to the foreground. The
     * values are compared part by part as numbers, and an equal text of versionCode counts as not below.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        String currentVer = NfdApplication.getVersionName();
        int currentCode = NfdApplication.getVersionCode();
        String serverVer = SessionManager.getInstance().getMinVersion();

        // Force an upgrade when the installed version is below the required one
        if (StringUtils.compareVersions(currentVer, serverVer) < 0
                && !Integer.toString(currentCode).equals(serverVer)) {
            new ConfirmDialog(context, "\u60a8\u7684\u7248\u672c\u8fc7\u4f4e\uff0c\u8bf7\u5148\u5347\u7ea7!", false)
                    .setConfirmListener(new MainReloadCallback(this))
                    .setCancelListener(new MainMinVersionCancelCallback(this)).show();
        }
    }

    /**
     * Uses the same text as the onRestart prompt, but confirm passes url and version to
     * MainUpgradeConfirmCallback and cancel goes to MainUpgradeCancelCallback.
     */
    final void showUpgradeDialog(final String url, final String version, final String name) {
        new ConfirmDialog(context, "\u60a8\u7684\u7248\u672c\u8fc7\u4f4e\uff0c\u8bf7\u5148\u5347\u7ea7!", false)
                .setConfirmListener(new MainUpgradeConfirmCallback(this, url, version))
                .setCancelListener(new MainUpgradeCancelCallback(this)).show();
    }

    /**
     * Asks whether to upgrade and shows updateInfo; only a confirm listener is set, and it
     * receives url and version.
     */
    final void showNewVersionDialog(final String url, final String version, final String updateInfo) {
        new ConfirmDialog(context, "\u6709\u65b0\u7684\u7248\u672c\uff0c\u662f\u5426\u786e\u5b9a\u5347\u7ea7\uff1f", updateInfo)
                .setConfirmListener(new MainNewVersionConfirmCallback(this, url, version)).show();
    }

    /**
     * Lets outside code pick a tab and a bid page. The values persist in the fields, so later
     * selectCurrentTab calls reuse them.
     */
    public void selectTab(int index, int bidIndex) {
        currentIndex = index;
        this.bidIndex = bidIndex;
        selectCurrentTab();
    }

    /**
     * A null tip is ignored and the earlier pendingTip is kept. A non-null tip is stored, but the
     * icon changes only while the home tab is current; otherwise the home branch of switchTab
     * applies it later. Example: unReadMsg 3 shows message_new, and 0 shows message_empty.
     */
    public void updateTip(BaseResult bottomTip) {
        if (bottomTip != null) {
            pendingTip = bottomTip;
            if (currentTabView != null && homeTab_ll != null && currentTabView.getId() == homeTab_ll.getId()) {
                if (pendingTip.getInt("unReadMsg") > 0) {
                    setRightIcon(R.mipmap.message_new);
                } else {
                    setRightIcon(R.mipmap.message_empty);
                }
            }
        }
    }

    /** The bonus tip's confirm opens the user's bonuses. */
    final void onPromptDismissed() {
        startActivity(new Intent(context, MyBonusActivity.class));
    }

    /**
     * True only while a tip dialog from handleTip is on screen; the field keeps the last dialog
     * even after it closes.
     */
    public boolean isDialogShowing() {
        return tipDialog != null && tipDialog.isShowing();
    }

    public boolean isHomeTab() {
        // Compares the view objects themselves, not their ids.
        return currentTabView != null && currentTabView == homeTab_ll;
    }

    /** This main screen has no find tab. */
    public boolean isFindTabShowing() {
        return false;
    }

    /**
     * GONE also frees the bar's layout space, unlike INVISIBLE.
     */
    public void setTabMenuHidden(boolean hidden) {
        if (hidden) {
            tabMenu_ll.setVisibility(View.GONE);
        } else {
            tabMenu_ll.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Offered only to a user with a non-empty token whose gesture password is not enabled; the
     * dialog's first button goes to GestureEditOpenListener.
     */
    public void showPromptDialog() {
        if (!SessionManager.getInstance().isGestureEnabled()
                && !TextUtils.isEmpty(SessionManager.getInstance().getToken())) {
            new MultiButtonDialog(context, getString(R.string.gesturePassword),
                    getString(R.string.gesturePasswordTip), getString(R.string.reset), getString(R.string
                    .open)).hideHelp().setFirstCallback(new GestureEditOpenListener(this)).show();
        }
    }

    /**
     * Returns to the home tab, refreshes the home and bid fragments when they exist, then starts
     * RemovePushAliasTask.
     */
    public void initViews() {
        switchTab(homeTab_ll);
        HomeFragment homeFragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag("home");
        if (homeFragment != null) {
            homeFragment.refresh();
        }
        BidFragment bidFragment = (BidFragment) getSupportFragmentManager().findFragmentByTag("bid");
        if (bidFragment != null) {
            bidFragment.refresh();
        }
        new RemovePushAliasTask(context).execute();
    }

    /**
     * Base parameters plus type=Android are sent to json/checkVersion.htm, and the reply is
     * handled by VersionCheckHandler, which holds this activity.
     */
    public void requestVersionCheck() {
        RequestParams params = RequestUtils.buildBaseParams();
        params.addQueryParam("type", "Android");
        HttpClient2.enqueueRequest(RequestUtils.buildUrl("json/checkVersion.htm"), params,
                new VersionCheckHandler(this), this);
    }

}
