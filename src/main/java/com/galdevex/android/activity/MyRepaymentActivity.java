/*
 * Shows the user's repayments in two tabs, each a RepaymentFragment built with a different
 * endpoint path (waitIncome and received), titled from the repayment_tabs array. onCreate binds
 * the views before initViews, since initViews reads the bound pager and tab strip.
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
import com.galdevex.android.fragment.RepaymentFragment;
import com.galdevex.android.view.tabview.IndicatorType;
import com.galdevex.android.view.tabview.SlidingTabLayout;

import java.util.ArrayList;

public class MyRepaymentActivity extends BaseContentActivity {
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
		showNotice(getString(R.string.breadcrumb_my_repayment));
		initViews();
	}

	private void initViews() {
		// The adapter is set inside initFragments, ahead of setViewPager.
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
		// The two tabs differ only in the relative path each fragment is given.
		fragments.add(RepaymentFragment.newInstance("jsonport/waitIncome.htm"));
		fragments.add(RepaymentFragment.newInstance("jsonport/received.htm"));
		// No offscreen limit is set here; ViewPager's default of 1 already keeps the other of the
		// two pages alive.
		mViewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments, getResources().getStringArray(R.array.repayment_tabs)));
	}

}
