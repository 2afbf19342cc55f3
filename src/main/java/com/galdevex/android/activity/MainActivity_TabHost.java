/*
 * Main screen with four tabs built on FragmentTabHost. Icon and title arrays are indexed by tab
 * position 0 to 3, and tab 2 holds AccountFragment. MainTabChangeListener reaches the title, the
 * tab host and the context through the static accessors. Results from screens started for a result
 * either refresh the account tab or send the user back to the first tab, and back needs two
 * presses within 2000 ms to close.
 */
package com.galdevex.android.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.galdevex.android.R;
import com.galdevex.android.activity.base.AbstractTitleCenterActivity;
import com.galdevex.android.view.FragmentTabHost;
import com.quariro.view.annotation.ViewInject;

import unnamed.AccountFragment;
import unnamed.BidListFragment;
import unnamed.HomeFragment;
import unnamed.MainTabChangeListener;
import unnamed.MoreFragment;
import com.quariro.view.ViewInjector;

public class MainActivity_TabHost extends AbstractTitleCenterActivity {
    @ViewInject(android.R.id.tabhost)
    private FragmentTabHost tabHost;
    /**
     * Each position must match tabTitles and the order of addTab calls in onCreate.
     */
    private int[] tabIconIds = {R.drawable.selector_tab_home, R.drawable.selector_tab_bid,
            R.drawable.selector_tab_account, R.drawable.selector_tab_more};
    private String[] tabTitles = {"首页", "投资理财", "我的帐号", "更多"};
    private LayoutInflater inflater;
    /**
     * Time of the last back press that showed the exit hint, starting at 0.
     */
    private long lastBackTime;

    public static void updateTitle(MainActivity_TabHost host, String title) {
        host.setTitleText(title);
    }

    public static String[] getTabTitles(MainActivity_TabHost host) {
        return host.tabTitles;
    }

    public static FragmentTabHost getTabHost(MainActivity_TabHost host) {
        return host.tabHost;
    }

    public static Context getHostContext(MainActivity_TabHost host) {
        return host.context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ViewInjector.inject(this);

        hideLeftText();

        // The title starts as the first tab's title because tab 0 is selected below.
        setTitleText(tabTitles[0]);

        inflater = LayoutInflater.from(context);
        tabHost.setup(context, fragmentManager);

        TabHost.TabSpec tabHome = tabHost.newTabSpec("home").setIndicator(createTabView(0));
        tabHost.addTab(tabHome, HomeFragment.class);
        TabHost.TabSpec tabOfBid = tabHost.newTabSpec("bid").setIndicator(createTabView(1));
        tabHost.addTab(tabOfBid, BidListFragment.class);
        TabHost.TabSpec tabMyAccount = tabHost.newTabSpec("account").setIndicator(createTabView(2));
        tabHost.addTab(tabMyAccount, AccountFragment.class);
        TabHost.TabSpec tabMore = tabHost.newTabSpec("more").setIndicator(createTabView(3));
        tabHost.addTab(tabMore, MoreFragment.class);

        tabHost.setCurrentTab(0);
        // Removes the dividers between tab indicators.
        tabHost.getTabWidget().setDividerDrawable(null);

        tabHost.setOnTabChangedListener(new MainTabChangeListener(this));
    }

    private View createTabView(int position) {
        // Inflated without a parent; the tab host attaches the view when it is set as an
        // indicator.
        View view = inflater.inflate(R.layout.tab_item_layout, null);
        ImageView ivIcon = (ImageView) view.findViewById(R.id.ivTabTcon);
        ivIcon.setImageResource(tabIconIds[position]);
        TextView tvTile = (TextView) view.findViewById(R.id.tvTabTitle);
        tvTile.setText(tabTitles[position]);
        return view;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // An OK result refreshes the account fragment only when tab 2 is current. Any other
        // result, including a cancel, switches to tab 0.
        if (resultCode == RESULT_OK) {
            if (tabHost.getCurrentTab() == 2) {
                // The fragment is found by the current tab's tag, and the code assumes it is an
                // AccountFragment because tab 2 was added with that class.
                AccountFragment f = (AccountFragment) fragmentManager
                        .findFragmentByTag(tabHost.getCurrentTabTag());
                f.refreshData();
            }
        } else {
            tabHost.setCurrentTab(0);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long currentTime = System.currentTimeMillis();
            // The first press, or any press more than 2000 ms after the last hint, shows the hint
            // and resets the timer. For example, presses at 0 ms and 1500 ms close the screen,
            // while 0 ms and 2500 ms show the hint twice.
            if (currentTime - lastBackTime > 2000) {
                showToast(getString(R.string.exit_hint));
                lastBackTime = System.currentTimeMillis();
            } else {
                finish();
            }
            // Back is consumed either way, so the default handling never runs for it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
