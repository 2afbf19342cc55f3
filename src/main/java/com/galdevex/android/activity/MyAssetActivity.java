/*
 * Shows asset details on two pages, a CurrentAssetFragment and then a RegularAssetFragment, in a
 * ViewPager under a sliding tab strip styled as in the message center. onCreate binds the views,
 * sets the title, reads the selectItem extra (default 0), and builds the pager before the strip is
 * attached to it.
 */
package com.galdevex.android.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdevex.android.R;
import com.galdevex.android.activity.base.BaseContentActivity;
import com.galdevex.android.adapter.TabPagerAdapter;
import com.galdevex.android.fragment.CurrentAssetFragment;
import com.galdevex.android.fragment.RegularAssetFragment;
import com.galdevex.android.view.tabview.IndicatorType;
import com.galdevex.android.view.tabview.SlidingTabLayout;

import java.util.ArrayList;

public class MyAssetActivity extends BaseContentActivity {

    private ArrayList<Fragment> fragments;

    @Bind(R.id.viewPager)
    ViewPager viewPager;
    @Bind(R.id.slidingTabLayout)
    SlidingTabLayout slidingTabLayout;

    /**
     * Index of the page shown first; 0 opens the current-asset page.
     */
    private int selectedItem;

    /**
     * setupViewPager runs first, so the pager has its adapter and starting page before
     * setViewPager links the strip to it.
     */
    private void initViews() {
        setupViewPager();
        slidingTabLayout.setIndicatorType(IndicatorType.LINE);
        slidingTabLayout.setDistributeEvenly(false);
        slidingTabLayout.setCustomTabView(R.layout.tabtype_item, 0);
        slidingTabLayout.setTabViewTextBackground(R.drawable.tabview_bg);
        slidingTabLayout.setViewPager(viewPager);
        slidingTabLayout.setSelectedIndicatorColors(getResources().getColor(R.color.nfd_red));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_tab_layout);
        ButterKnife.bind(this);

        showNotice("资产详情");
        selectedItem = getIntent().getIntExtra("selectItem", 0);
        initViews();
    }

    void setupViewPager() {
        fragments = new ArrayList<Fragment>();
        fragments.add(new CurrentAssetFragment());
        fragments.add(new RegularAssetFragment());
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, getResources()
                .getStringArray(R.array.asset_tabs));
        viewPager.setAdapter(pagerAdapter);
        // With only two pages, a limit of 2 keeps both pages' views alive whichever one is shown,
        // so switching between them does not rebuild them.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setCurrentItem(selectedItem);
    }
}
