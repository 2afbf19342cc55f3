/*
 * Shows the user's regular-investment holdings: a header with three money figures above three
 * tabbed lists of investments. onCreate binds the views and reads the starting tab from the
 * intent. setupViews then sizes the header and asks the presenter to load the asset, and setupTabs
 * builds the pager before handing it to the tab strip. showAsset writes the loaded figures into
 * the header, onRetry repeats the load, and tab changes and back taps each record a tracking
 * event.
 */
package com.galdevex.android.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdevex.android.R;
import com.galdevex.android.activity.base.BaseActivity;
import com.galdevex.android.activity.contract.RegularAssetView;
import com.galdevex.android.adapter.TabPagerAdapter;
import com.galdevex.android.entity.RegularAsset;
import com.galdevex.android.fragment.InvestmentFragment;
import com.galdevex.android.presenter.AssetPresenter;
import com.galdevex.android.presenter.base.BasePresenter;
import com.galdevex.android.presenter.impl.RegularAssetPresenter;
import com.galdevex.android.utils.MoneyFormatter;
import com.galdevex.android.view.MyViewPager;
import com.galdevex.android.view.TitleBackClickListener;
import com.galdevex.android.view.TitleView;
import com.galdevex.android.view.tabview.IndicatorType;
import com.galdevex.android.view.tabview.SlidingTabLayout;
import com.quariro.util.ViewUtils;

import java.util.ArrayList;

/**
 * <pre>
 *     desc   : 定期资产页面
 * </pre>
 */
public class MyRegularAssetActivity extends BaseActivity
    implements ViewPager.OnPageChangeListener, RegularAssetView, TitleBackClickListener {

  @BindView(R.id.slider_tabs) SlidingTabLayout mSlidingTabs;
  @BindView(R.id.viewpager) MyViewPager mViewPager;
  @BindView(R.id.titleView) TitleView mTitleView;
  @BindView(R.id.iv_regular_asset_bg) ImageView mRegularAssetBgIv;
  @BindView(R.id.tv_regular_asset) TextView mRegularAssetTv;
  @BindView(R.id.tv_to_pay_principal) TextView mToPayPrincipalTv;
  @BindView(R.id.tv_to_pay_interest) TextView mToPayInterestTv;
  /**
   * Holds the three pages in tab order; it is built once, in setupViewPager.
   */
  private ArrayList<Fragment> fragments;
  /**
   * Tab to open first, taken from the "selectedIndex" extra; it is 0 when the extra is absent.
   */
  private int selectedIndex = 0;

  /**
   * This delegates to newPresenter so a subclass can swap the presenter by overriding only that
   * method. initSdkConfig casts the result to AssetPresenter.
   */
  @Override protected BasePresenter createPresenter() {
    return newPresenter();
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_my_regular_asset);
    ButterKnife.bind(this);

    selectedIndex = getIntent().getIntExtra("selectedIndex", 0);

    setupViews();
    setupTabs();
  }

  /**
   * 提供自己的presenter
   */
  protected AssetPresenter newPresenter() {
    return new RegularAssetPresenter();
  }

  private void setupViews() {
    initToolbar();
    mTitleView.setBackClickListener(this);
    // The height keeps a 1080:450 ratio to the screen width, and multiplying before dividing keeps
    // integer precision, e.g. a width of 720 gives 720 * 450 / 1080 = 300.
    int width = ViewUtils.getScreenWidth(context);
    int height = width * 450 / 1080;
    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
    mRegularAssetBgIv.setLayoutParams(params);

    // The asset request starts here, before setupTabs has built the pager.
    initSdkConfig();
  }

  @Override protected void initSdkConfig() {
    ((AssetPresenter) getPresenter()).loadAsset();
  }

  private void setupViewPager() {
    fragments = new ArrayList<>();

    // The order of these three pages must match the titles in R.array.invest_tabs and cases 0 to 2
    // in onPageSelected: repaying, waiting for interest (still investing) and settled (repaid).
    fragments.add(InvestmentFragment.newInstance(RecordType.HKZ));
    fragments.add(InvestmentFragment.newInstance(RecordType.TZZ));
    fragments.add(InvestmentFragment.newInstance(RecordType.YHK));

    mViewPager.setAdapter(
        new TabPagerAdapter(getSupportFragmentManager(), fragments,
            getResources().getStringArray(R.array.invest_tabs)));
    // With three pages, a limit of 2 keeps all of them attached whichever one is shown, so
    // switching tabs does not recreate pages.
    mViewPager.setOffscreenPageLimit(2);
    // The listener is registered before setCurrentItem, so a nonzero selectedIndex reaches
    // onPageSelected through the pager's own callback.
    mViewPager.addOnPageChangeListener(this);
    if (selectedIndex == 0) {
      onPageSelected(0); //第0页的时候不能让系统调回调方法，所以手动调用
    }
    mViewPager.setCurrentItem(selectedIndex);
  }

  private void setupTabs() {
    // The pager must already have its adapter and starting page when setViewPager hands it to the
    // tab strip below.
    setupViewPager();

    mSlidingTabs.setIndicatorType(IndicatorType.LINE);
    mSlidingTabs.setDistributeEvenly(false);
    mSlidingTabs.setCustomTabView(R.layout.view_tab, 0);
    mSlidingTabs.setTabViewTextBackground(R.drawable.tab_view_item_category_bg);
    mSlidingTabs.setViewPager(mViewPager);
    mSlidingTabs.setSelectedIndicatorColors(
        ContextCompat.getColor(context, R.color.invest_page_selected_tab));
  }

  @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

  }

  /**
   * Records one event per tab position; any position other than 0, 1 or 2 records nothing.
   */
  @Override public void onPageSelected(int position) {
    switch (position) {
      case 0:
        trackEvent("W28");
        break;
      case 1:
        trackEvent("W29");
        break;
      case 2:
        trackEvent("W30");
        break;
    }
  }

  @Override public void onPageScrollStateChanged(int state) {

  }

  /**
   * RegularAssetView callback: all three header figures go through the same formatter, each from
   * one RegularAsset field.
   */
  @Override public void showAsset(RegularAsset asset) {
    mRegularAssetTv.setText(MoneyFormatter.formatMoney(asset.totalAsset));
    mToPayPrincipalTv.setText(MoneyFormatter.formatMoney(asset.collectPrincipal));
    mToPayInterestTv.setText(MoneyFormatter.formatMoney(asset.collectSettlement));
  }

  /**
   * Reissues the asset load; the tabs and pages are left as they are.
   */
  @Override protected void onRetry() {
    initSdkConfig();
  }

  /**
   * Title-bar back: hides any loading indicator before finishing, then records W27.
   */
  @Override public void onBackClick(View v) {
    hideLoading();
    finish();
    trackEvent("W27");
  }

  /**
   * The hardware back key is consumed and sent to goBack instead of onBackClick, so it does not
   * record W27; other keys fall through to the base handling.
   */
  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    switch (keyCode) {
      case KeyEvent.KEYCODE_BACK:
        goBack();
        return true;
    }
    return super.onKeyDown(keyCode, event);
  }
}
