/*
 * Hosts the tabbed part of a product screen: a SlidingTabLayout over a ViewPager whose pages are
 * child fragments. setData stores the detail response and rebuilds pages and tabs, so it must be
 * called after createContentView has bound the views. setupPages picks pages from bidDetail and
 * riskControl and keeps pageTitles the same length as pageFragments, and TabPagerAdapter receives
 * both together. setupTabs then styles the tab strip and links it to the pager.
 */
package com.galdevex.android.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.Bind;
import butterknife.BindString;
import butterknife.ButterKnife;

import com.galdevex.android.R;
import com.galdevex.android.adapter.TabPagerAdapter;
import com.galdevex.android.fragment.base.BaseFragment;
import com.galdevex.android.view.tabview.IndicatorType;
import com.galdevex.android.view.tabview.SlidingTabLayout;
import com.quariro.data.BaseResult;

import java.util.ArrayList;

/**
 * 专区和散标界面
 */
public class ProductInfoFragment extends BaseFragment {

    // DATA
    private ArrayList<android.support.v4.app.Fragment> pageFragments;
    /**
     * Rebuilt on every setupPages call, and its order must match pageFragments index by index.
     */
    private String[] pageTitles = null;
    /**
     * Null until the first setupPages call. After that it is never null, which sends every later
     * call down the replacement path.
     */
    private TabPagerAdapter pagerAdapter;
    private BaseResult detailData;

    // UI
    @Bind(2131624636)
    SlidingTabLayout slidingTabLayout;
    @Bind(2131624185)
    ViewPager viewPager;

    /**
     * Filled from resources during ButterKnife.bind, so all three strings are null until
     * createContentView has run.
     */
    @BindString(R.string.txt_project_label) String txt_project_label;
    @BindString(R.string.txt_risk_control) String txt_risk_control;
    @BindString(R.string.title_buy_record) String title_buy_record;

    /**
     * Reads bidDetail from detailData, so detailData must be set first, as setData does.
     */
    private void setupPages() {
        BaseResult detail = detailData.getResult("bidDetail");
        pageFragments = new ArrayList<>();

        // nubid 标只有项目和投资记录两页
        if (detail.getBoolean("nubid")) {
            pageTitles = new String[]{txt_project_label, title_buy_record};

            // The nubid project page is created without the detail, unlike ProductProjectFragment
            // below.
            pageFragments.add(new NubProductProjectFragment());
            TenderRecordFragment trf = TenderRecordFragment.newInstance(detail);
            pageFragments.add(trf);
        } else {
            BaseResult riskControl = detailData.getResult("riskControl");
            pageTitles = new String[]{txt_project_label, txt_risk_control, title_buy_record};

            ProductProjectFragment ppf = ProductProjectFragment.newInstance(detail);
            pageFragments.add(ppf);
            // The risk-control tab appears only for a non-null, non-empty riskControl. A missing
            // riskControl leaves two pages, project and buy record, with two matching titles.
            if (riskControl != null && !riskControl.isEmpty()) {
                RiskControlFragment rcf = RiskControlFragment.newInstance(riskControl);
                pageFragments.add(rcf);
                pageTitles = new String[]{txt_project_label, txt_risk_control, title_buy_record};

            } else {
                pageTitles = new String[]{txt_project_label, title_buy_record};
            }
            TenderRecordFragment trf = TenderRecordFragment.newInstance(detail);
            pageFragments.add(trf);
        }
        // The first call creates and attaches the adapter. Later calls attach a new adapter built
        // from the current pages and titles.
        if (pagerAdapter == null) {
            pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), pageFragments, pageTitles);
            viewPager.setAdapter(pagerAdapter);

        } else {
            // FragmentPagerAdapter finds its pages by tag and would attach the old ones again, so
            // they are removed before the new adapter is set.
            viewPager.setAdapter(null);
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            for (Fragment old : getChildFragmentManager().getFragments()) {
                transaction.remove(old);
            }
            // commitNowAllowingStateLoss carries out the removals at once, before the new adapter
            // asks for pages, and does not throw if state has already been saved.
            transaction.commitNowAllowingStateLoss();
            pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), pageFragments, pageTitles);
            viewPager.setAdapter(pagerAdapter);
        }
        // With at most three pages, a limit of 2 keeps every page alive whichever tab is current.
        viewPager.setOffscreenPageLimit(2);
    }


    public void setupTabs() {
        // setupPages runs first so that setViewPager receives the pager with its new adapter.
        setupPages();
        slidingTabLayout.setIndicatorType(IndicatorType.LINE);
        slidingTabLayout.setDistributeEvenly(false);
        slidingTabLayout.setCustomTabView(R.layout.view_custom_sliding_viewpager, 0);
        slidingTabLayout.setTabViewTextBackground(R.drawable.tab_view_text_item);
        slidingTabLayout.setViewPager(viewPager);
        slidingTabLayout.setSelectedIndicatorColors(getResources().getColor(R.color.qh_blue));
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public View createContentView(LayoutInflater inflater) {
        View v = inflater.inflate(R.layout.fragment_list, null);
        // Binds the two views and the three strings that setupPages and setupTabs depend on.
        ButterKnife.bind(this, v);
        return v;
    }

    /**
     * Each call replaces detailData and rebuilds the pages and tabs from it.
     */
    public void setData(BaseResult data) {
        detailData = data;
        setupTabs();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
}
