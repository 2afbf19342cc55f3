/*
 * Shows the user's bonuses in three swipeable tabs, one BonusFragment each for the categories WDX,
 * YDX and YGQ. It also sets a coupon-rule right-hand text. onCreate sets the layout, binds the
 * views, sets that text and registers this activity as the action listener before building the
 * tabs. onAction then opens the coupon-rule page in WebViewActivity.
 */
package com.galdevex.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdevex.android.R;
import com.galdevex.android.activity.base.ActionListener;
import com.galdevex.android.activity.base.BaseContentActivity;
import com.galdevex.android.adapter.TabPagerAdapter;
import com.galdevex.android.fragment.BonusFragment;
import com.galdevex.android.utils.RequestUtils;
import com.galdevex.android.view.tabview.IndicatorType;
import com.galdevex.android.view.tabview.SlidingTabLayout;

import java.util.ArrayList;

public class MyBonusActivity extends BaseContentActivity implements ActionListener {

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
		showNotice(getString(R.string.breadcrumb_my_bonus));
		setRightText(getString(R.string.coupon_rule));
		setActionListener(this);
		setupTabs();
	}

	private void setupTabs() {
		// The pager gets its adapter here, before it is handed to the tab strip in setViewPager.
		initViews();
		slidingTabLayout.setIndicatorType(IndicatorType.LINE);
		slidingTabLayout.setDistributeEvenly(false);
		slidingTabLayout.setCustomTabView(R.layout.view_tabstrip_item, 0);
		slidingTabLayout.setTabViewTextBackground(R.drawable.background_tabview_item);
		slidingTabLayout.setViewPager(viewPager);
		slidingTabLayout.setSelectedIndicatorColors(getResources().getColor(R.color.color_error));
	}

	private void initViews() {
		fragments = new ArrayList<>();
		fragments.add(BonusFragment.newInstance(ProductCategory.WDX));
		fragments.add(BonusFragment.newInstance(ProductCategory.YDX));
		fragments.add(BonusFragment.newInstance(ProductCategory.YGQ));
		// Pages come from the fragment list and titles from the my_bonus_tabs array. With three
		// pages, the offscreen limit of 2 set below keeps every page within reach of whichever one
		// is shown, so all three fragments keep their views.
		viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments,
			getResources().getStringArray(R.array.my_bonus_tabs)));
		// 这句代码是为了降低滑动过程中View被回收的可能性
		viewPager.setOffscreenPageLimit(2);
	}

	@Override
	public void onAction() {
		trackEvent("F18");
		Intent intent = new Intent(context, WebViewActivity.class);
		// The URL is built from a site-relative path, and the title uses the same string as the
		// right-hand text.
		intent.putExtra("url", RequestUtils.buildUrl("/static/h5/html/couponRule.html"));
		intent.putExtra("title", context.getString(R.string.coupon_rule));
		context.startActivity(intent);
	}
}
