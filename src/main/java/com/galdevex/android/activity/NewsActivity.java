/*
 * Shows news in two tabs, a NewsFragment and a CompanyDynamicsFragment, titled from the news_tabs
 * array. onCreate binds the views first; initViews then builds the pages, styles the tab strip
 * with a line indicator and the color_error selection color, and attaches the pager.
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
import com.galdevex.android.fragment.CompanyDynamicsFragment;
import com.galdevex.android.fragment.NewsFragment;
import com.galdevex.android.view.tabview.IndicatorType;
import com.galdevex.android.view.tabview.SlidingTabLayout;

import java.util.ArrayList;

public class NewsActivity extends BaseContentActivity {
	@Bind(R.id.sliding_tabs)
	SlidingTabLayout mSlidingTabs;
	@Bind(R.id.view_pager)
	ViewPager mViewPager;
	private ArrayList<Fragment> fragments;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.common_tab_layout);
		ButterKnife.bind(this);
		showNotice(getString(R.string.breadcrumb_news));
		initViews();
	}

	private void initViews() {
		// Pages are set on the pager before setViewPager links it to the tab strip.
		initFragments();
		mSlidingTabs.setIndicatorType(IndicatorType.LINE);
		mSlidingTabs.setDistributeEvenly(false);
		mSlidingTabs.setCustomTabView(R.layout.view_tabstrip_item, 0);
		mSlidingTabs.setTabViewTextBackground(R.drawable.background_tabview_item);
		mSlidingTabs.setViewPager(mViewPager);
		mSlidingTabs.setSelectedIndicatorColors(getResources().getColor(R.color.color_error));
	}

	void initFragments() {
		fragments = new ArrayList<>();
		fragments.add(new NewsFragment());
		fragments.add(new CompanyDynamicsFragment());
		// With two pages and ViewPager's default offscreen limit of 1, both pages stay within
		// range without an explicit limit.
		mViewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments, getResources().getStringArray(R.array.news_tabs)));
	}

}
