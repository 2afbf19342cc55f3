/*
 * Shows the user's investment records in three tabs, one InvestmentFragment for each record type
 * HKZ, TZZ and YHK, titled from the my_invest_tabs array. onCreate binds the views and calls
 * initViews, which fills the pager before styling the tab strip and attaching the pager to it.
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
import com.galdevex.android.fragment.InvestmentFragment;
import com.galdevex.android.view.tabview.IndicatorType;
import com.galdevex.android.view.tabview.SlidingTabLayout;

import java.util.ArrayList;

public class MyInvestmentActivity extends BaseContentActivity {

	@Bind(R.id.sliding_tabs)
	SlidingTabLayout slidingTabLayout;
	@Bind(R.id.view_pager)
	ViewPager viewPager;

	private ArrayList<Fragment> fragments;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.common_tab_layout);
		ButterKnife.bind(this);
		showNotice(getString(R.string.breadcrumb_my_invest));

		initViews();
	}

	private void initViews() {
		// initFragments must come first so the pager has its adapter by the time setViewPager
		// runs.
		initFragments();
		slidingTabLayout.setIndicatorType(IndicatorType.LINE);
		slidingTabLayout.setDistributeEvenly(false);
		slidingTabLayout.setCustomTabView(R.layout.view_tabstrip_item, 0);
		slidingTabLayout.setTabViewTextBackground(R.drawable.background_tabview_item);
		slidingTabLayout.setViewPager(viewPager);
		slidingTabLayout.setSelectedIndicatorColors(getResources().getColor(R.color.color_error));
	}

	void initFragments() {
		fragments = new ArrayList<>();
		fragments.add(InvestmentFragment.newInstance(RecordType.HKZ));
		fragments.add(InvestmentFragment.newInstance(RecordType.TZZ));
		fragments.add(InvestmentFragment.newInstance(RecordType.YHK));
		// With three pages, the offscreen limit of 2 set below means no page is ever outside the
		// kept range of the current one.
		viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments,
			getResources().getStringArray(R.array.my_invest_tabs)));
		// 这句代码是为了降低滑动过程中View被回收的可能性
		viewPager.setOffscreenPageLimit(2);
	}

}
