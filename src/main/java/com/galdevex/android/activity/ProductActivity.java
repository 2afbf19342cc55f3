/*
 * Hosts one product list chosen by the "region" extra: CurrentFragment for current products, and
 * RegularFragment for regular and newbie products, each with a matching action-bar title. The
 * right icon opens a three-item menu that marks the region now shown. Back finishes the activity,
 * first calling resetState when the "from" extra is 5006, and records an event chosen by region.
 */
package com.galdevex.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import butterknife.ButterKnife;

import com.galdevex.android.R;
import com.galdevex.android.activity.base.BankChangeView;
import com.galdevex.android.activity.base.BaseActivity;
import com.galdevex.android.adapter.MenuItem;
import com.galdevex.android.common.ProductRegion;
import com.galdevex.android.fragment.CurrentFragment;
import com.galdevex.android.fragment.RegularFragment;
import com.galdevex.android.fragment.base.BaseFragment;
import com.galdevex.android.view.MenuPopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 产品页面
 * </pre>
 */
public class ProductActivity extends BaseActivity implements BankChangeView {

  /**
   * Must hold the exact name of a ProductRegion constant; setupFragment passes it to valueOf,
   * which throws for an unknown name or for null.
   */
  String region;
  private ProductRegion productType;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_product);
    ButterKnife.bind(this);
    fullScreen = true;

    region = getIntent().getStringExtra("region");

    setupFragment();

    setRightIcon(R.drawable.ic_menu);
    setMenuListener(this);
  }

  final void setupFragment() {
    // Any region other than CURRENT and REGULAR takes the newbie title, and every non-current
    // region shares RegularFragment, which receives the type.
    productType = ProductRegion.valueOf(region);
    String name;
    BaseFragment fragment;
    if (productType == ProductRegion.CURRENT) {
      fragment = CurrentFragment.newInstance();
      name = getString(R.string.invest_left_region_current_btn);
    } else {
      if (productType == ProductRegion.REGULAR) {
        name = getString(R.string.invest_left_region_regular_btn);
      } else {
        name = getString(R.string.invest_left_region_newbie_btn);
      }
      fragment = RegularFragment.newInstance(productType);
    }
    setActionBarTitle(name);
    // Shown on its own, outside a pager, the page is visible at once, so its lazy load runs.
    fragment.setUserVisibleHint(true);

    // replace is used rather than add, so calling setupFragment again still leaves one fragment in
    // the container.
    getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment)
        .commit();
  }

  @Override public void showMenu() {
    List<MenuItem> menuItems = new ArrayList<>();
    // Each item carries its region's constant name, the same form the "region" extra holds, and a
    // flag that is true only for the region now shown.
    menuItems.add(new MenuItem(getString(R.string.invest_left_region_regular_btn),
        getString(R.string.invest_left_region_regular_text), ProductRegion.REGULAR.name(),
        ProductRegion.REGULAR == productType));
    menuItems.add(new MenuItem(getString(R.string.invest_left_region_current_btn),
        getString(R.string.invest_left_region_current_text), ProductRegion.CURRENT.name(),
        ProductRegion.CURRENT == productType));
    menuItems.add(new MenuItem(getString(R.string.invest_left_region_newbie_btn),
        getString(R.string.invest_left_region_newbie_text), ProductRegion.NEWBIE.name(),
        ProductRegion.NEWBIE == productType));

    new MenuPopupWindow(context, anchorView, menuItems, new ProductMenuClickListener(this));

    logEvent("X08", productType.name());
  }

  /**
   * The event follows productType: REGULAR and NEWBIE each have their own, and every other region
   * records X14.
   */
  @Override protected void goBack() {
    Intent intent = getIntent();
    int from = intent.getIntExtra("from", 0);
    if (from == 5006) {
      resetState();
    }
    finish();
    if (productType == ProductRegion.REGULAR) {
      trackEvent("X11");
    } else if (productType == ProductRegion.NEWBIE) {
      trackEvent("X07");
    } else {
      trackEvent("X14");
    }
  }

  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    switch (keyCode) {
      case KeyEvent.KEYCODE_BACK:
        goBack();
        return true;
    }
    return super.onKeyDown(keyCode, event);
  }
}
