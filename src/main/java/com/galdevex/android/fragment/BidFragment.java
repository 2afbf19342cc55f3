package com.galdevex.android.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdevex.android.R;
import com.galdevex.android.adapter.TabPagerAdapter;
import com.galdevex.android.fragment.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Bid tab: page 0 is the current product (CurrentFragment), page 1 the regular bid list
 * (RegularFragment). The host picks the page with bidIndex and the title bar tabs.
 */
public class BidFragment extends BaseFragment {
    @Bind(R.id.viewPager) ViewPager viewPager;

    private List<Fragment> pages;

    public static BidFragment newInstance(int index) {
        BidFragment fragment = new BidFragment();
        Bundle args = new Bundle();
        args.putInt("index", index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View createContentView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_bid, null);
        ButterKnife.bind(this, view);
        pages = new ArrayList<Fragment>();
        pages.add(new CurrentFragment());
        pages.add(new RegularFragment());
        viewPager.setAdapter(new TabPagerAdapter(getChildFragmentManager(), pages, null));
        viewPager.setCurrentItem(getArguments().getInt("index"));
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The pages load themselves, so the tab's own content shows at once.
        showContent();
    }

    public void selectTab(int index) {
        viewPager.setCurrentItem(index);
    }

    /**
     * Switches to the other page.
     */
    public void toggleView() {
        selectTab(1 - viewPager.getCurrentItem());
    }

    /**
     * Reloads both pages, e.g. after the user logged out.
     */
    @Override
    public void refresh() {
        for (Fragment page : pages) {
            if (page.isAdded()) {
                ((BaseFragment) page).refresh();
            }
        }
    }
}
