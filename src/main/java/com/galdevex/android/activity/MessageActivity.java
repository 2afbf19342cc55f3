/*
 * Shows a message center with two pages in a ViewPager under a sliding tab strip: a NoticeFragment
 * first, then a MessageFragment. onCreate binds the views, builds the pager, styles the strip and
 * opens on the selectItem extra, which defaults to 0. The right-hand action marks all messages on
 * the second page as read. Page selection hides the right icon on the first page and shows a
 * refresh icon on the other.
 */
package com.galdevex.android.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdevex.android.R;
import com.galdevex.android.activity.base.ActionListener;
import com.galdevex.android.activity.base.BaseContentActivity;
import com.galdevex.android.adapter.TabPagerAdapter;
import com.galdevex.android.fragment.MessageFragment;
import com.galdevex.android.fragment.NoticeFragment;
import com.galdevex.android.view.tabview.IndicatorType;
import com.galdevex.android.view.tabview.SlidingTabLayout;

import java.util.ArrayList;

public class MessageActivity extends BaseContentActivity {

    private ArrayList<Fragment> fragments;

    @Bind(R.id.viewPager)
    ViewPager mViewPager;
    @Bind(R.id.slidingTabLayout)
    SlidingTabLayout mSlidingTabs;

    /**
     * Page to open first, taken from the selectItem extra; MainActivity passes 1 to open the
     * message page.
     */
    private int selectedItem;

    /**
     * setupViewPager runs first, so the pager already has its adapter and starting page when it is
     * handed to the tab strip.
     */
    private void initViews() {
        setupViewPager();
        mSlidingTabs.setIndicatorType(IndicatorType.LINE);
        mSlidingTabs.setDistributeEvenly(false);
        mSlidingTabs.setCustomTabView(R.layout.tabtype_item, 0);
        mSlidingTabs.setTabViewTextBackground(R.drawable.tabview_bg);
        mSlidingTabs.setViewPager(mViewPager);

        mSlidingTabs.setSelectedIndicatorColors(getResources().getColor(R.color.nfd_red));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_tab_layout);
        ButterKnife.bind(this);

        showNotice(getString(R.string.message_center));
        selectedItem = getIntent().getIntExtra("selectItem", 0);
        initViews();

        setActionListener(new ActionListener() {
            @Override
            public void onAction() {
                // Index 1 holds the MessageFragment only because setupViewPager adds it second, so
                // changing that order breaks this cast. fragments is always set by then, because
                // initViews runs before this listener is created.
                MessageFragment messageFragment = (MessageFragment) fragments.get(1);
                messageFragment.markAllRead();
            }
        });
    }

    public void setLoading(boolean loading) {
        if (loading) {
            setRightText(getString(R.string.refresh));
        } else {
            hideRightText();
        }
    }

    /**
     * The title array is passed to the adapter along with the fragment list, and the page listener
     * is added before setCurrentItem.
     */
    void setupViewPager() {
        fragments = new ArrayList<Fragment>();
        fragments.add(new NoticeFragment());
        fragments.add(new MessageFragment());
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, getResources()
                .getStringArray(R.array.message_tabs));
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int index) {
                if (index == 0) {
                    hideRightIcon();
                } else {
                    setRightIcon(R.drawable.icon_refresh);
                }
            }
        });
        mViewPager.setCurrentItem(selectedItem);
    }
}
