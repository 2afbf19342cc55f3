/*
 * Feeds a fixed list of fragments and their titles to a ViewPager through FragmentPagerAdapter,
 * reporting zero pages when the list is null.
 */
package com.galdevex.android.adapter;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {

	private List<Fragment> fragments;
	private String[] titles;

	public TabPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
		super(fm);
		this.fragments = fragments;
		this.titles = titles;
	}

	@Override
	public Fragment getItem(int position) {
		if (fragments == null || fragments.size() == 0) {
			return null;
		}
		return fragments.get(position);
	}

	@Override
	public int getCount() {
		return fragments == null ? 0 : fragments.size();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// A non-empty titles array is indexed by position, so it needs at least as many entries as
		// there are fragments.
		return titles == null || titles.length == 0 ? "" : titles[position];
	}
}
