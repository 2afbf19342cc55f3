/*
 * Connects InvestmentDetailsActivity to its layout. bind resolves forty-two view ids into the
 * activity's fields, and three of those views, invest_rl, more_ll and mLoan_item_rl, also get
 * click listeners that forward to the activity's handlers. unbind sets the same forty-two fields
 * back to null. A missing id or wrong view type throws at that lookup, so the fields after it stay
 * unset and onCreate stops at the bind call.
 */
package com.galdevex.android.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.galdevex.android.R;

/**
 * Binds the views and handlers named by InvestmentDetailsActivity's annotations; unbind clears the fields.
 */
public class InvestmentDetailsActivity$$ViewBinder<T extends InvestmentDetailsActivity> implements ViewBinder<T> {
  /**
   * One local view is reused for every lookup. Each castView must run before the next
   * findRequiredView overwrites it, and for the three click targets the listener goes onto that
   * same local before it is reassigned.
   */
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mInvestmentStepView, "field 'mInvestmentStepView'");
    // castView checks the found view against the field's InvestmentStepView type and reports the
    // quoted description on a mismatch.
    target.mInvestmentStepView = finder.castView(view, R.id.mInvestmentStepView, "field 'mInvestmentStepView'");
    view = finder.findRequiredView(source, R.id.mPullRefreshScrollView, "field 'mPullRefreshScrollView'");
    // The activity registers itself as this view's refresh listener only after binding, so bind
    // has to come first.
    target.mPullRefreshScrollView = finder.castView(view, R.id.mPullRefreshScrollView, "field 'mPullRefreshScrollView'");
    view = finder.findRequiredView(source, R.id.mListView, "field 'mListView'");
    // mListView is the ScrollListView that later gets a header view and the repayment adapter.
    target.mListView = finder.castView(view, R.id.mListView, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.mMoreTv, "field 'mMoreTv'");
    target.mMoreTv = finder.castView(view, R.id.mMoreTv, "field 'mMoreTv'");
    view = finder.findRequiredView(source, R.id.mMoreLine, "field 'mMoreLine'");
    target.mMoreLine = finder.castView(view, R.id.mMoreLine, "field 'mMoreLine'");
    view = finder.findRequiredView(source, R.id.mArrow_iv, "field 'mArrow_iv'");
    target.mArrow_iv = finder.castView(view, R.id.mArrow_iv, "field 'mArrow_iv'");
    view = finder.findRequiredView(source, R.id.invest_back_r, "field 'invest_back_r'");
    target.invest_back_r = finder.castView(view, R.id.invest_back_r, "field 'invest_back_r'");
    view = finder.findRequiredView(source, R.id.invest_line, "field 'invest_line'");
    target.invest_line = finder.castView(view, R.id.invest_line, "field 'invest_line'");
    view = finder.findRequiredView(source, R.id.invest_line1, "field 'invest_line1'");
    target.invest_line1 = finder.castView(view, R.id.invest_line1, "field 'invest_line1'");
    // The label whose text showProduct switches between plan_cumulative_earnings and amount_paid
    // depending on status.
    view = finder.findRequiredView(source, R.id.mPreInterestStatesTv, "field 'mPreInterestStatesTv'");
    target.mPreInterestStatesTv = finder.castView(view, R.id.mPreInterestStatesTv, "field 'mPreInterestStatesTv'");
    view = finder.findRequiredView(source, R.id.mNubTimeRl, "field 'mNubTimeRl'");
    target.mNubTimeRl = finder.castView(view, R.id.mNubTimeRl, "field 'mNubTimeRl'");
    view = finder.findRequiredView(source, R.id.mInvestDetailRl, "field 'mInvestDetailRl'");
    target.mInvestDetailRl = finder.castView(view, R.id.mInvestDetailRl, "field 'mInvestDetailRl'");
    view = finder.findRequiredView(source, R.id.mInvestV, "field 'mInvestV'");
    target.mInvestV = finder.castView(view, R.id.mInvestV, "field 'mInvestV'");
    // The description names both the field and the method, so a missing invest_rl reports both
    // bindings in one message.
    view = finder.findRequiredView(source, R.id.invest_rl, "field 'invest_rl' and method 'productTypeClick'");
    target.invest_rl = finder.castView(view, R.id.invest_rl, "field 'invest_rl'");
    // Taps on invest_rl reach productTypeClick through the debouncing wrapper, so quick repeats
    // open the product screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.productTypeClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.type_tv, "field 'type_tv'");
    target.type_tv = finder.castView(view, R.id.type_tv, "field 'type_tv'");
    view = finder.findRequiredView(source, R.id.rate_tv, "field 'rate_tv'");
    target.rate_tv = finder.castView(view, R.id.rate_tv, "field 'rate_tv'");
    view = finder.findRequiredView(source, R.id.rate_moth_tv, "field 'rate_moth_tv'");
    target.rate_moth_tv = finder.castView(view, R.id.rate_moth_tv, "field 'rate_moth_tv'");
    view = finder.findRequiredView(source, R.id.couponAmount_tv, "field 'couponAmount_tv'");
    target.couponAmount_tv = finder.castView(view, R.id.couponAmount_tv, "field 'couponAmount_tv'");
    view = finder.findRequiredView(source, R.id.explain_tv, "field 'explain_tv'");
    target.explain_tv = finder.castView(view, R.id.explain_tv, "field 'explain_tv'");
    view = finder.findRequiredView(source, R.id.invest_principal_tv, "field 'invest_principal_tv'");
    target.invest_principal_tv = finder.castView(view, R.id.invest_principal_tv, "field 'invest_principal_tv'");
    view = finder.findRequiredView(source, R.id.received_principal_tv, "field 'received_principal_tv'");
    target.received_principal_tv = finder.castView(view, R.id.received_principal_tv, "field 'received_principal_tv'");
    view = finder.findRequiredView(source, R.id.collect_interest_tv, "field 'collect_interest_tv'");
    target.collect_interest_tv = finder.castView(view, R.id.collect_interest_tv, "field 'collect_interest_tv'");
    view = finder.findRequiredView(source, R.id.income_state_tv, "field 'income_state_tv'");
    target.income_state_tv = finder.castView(view, R.id.income_state_tv, "field 'income_state_tv'");
    view = finder.findRequiredView(source, R.id.explain_interest_tv, "field 'explain_interest_tv'");
    target.explain_interest_tv = finder.castView(view, R.id.explain_interest_tv, "field 'explain_interest_tv'");
    // The id is simply "line", and the field of the same name is hidden by the activity in one
    // status.
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    target.line = finder.castView(view, R.id.line, "field 'line'");
    view = finder.findRequiredView(source, R.id.mReceivedTv, "field 'mReceivedTv'");
    target.mReceivedTv = finder.castView(view, R.id.mReceivedTv, "field 'mReceivedTv'");
    view = finder.findRequiredView(source, R.id.agriculture_rl, "field 'agriculture_rl'");
    target.agriculture_rl = finder.castView(view, R.id.agriculture_rl, "field 'agriculture_rl'");
    view = finder.findRequiredView(source, R.id.agriculture_v, "field 'agriculture_v'");
    target.agriculture_v = finder.castView(view, R.id.agriculture_v, "field 'agriculture_v'");
    view = finder.findRequiredView(source, R.id.bidTitle_tv, "field 'bidTitle_tv'");
    target.bidTitle_tv = finder.castView(view, R.id.bidTitle_tv, "field 'bidTitle_tv'");
    view = finder.findRequiredView(source, R.id.id_tv, "field 'id_tv'");
    target.id_tv = finder.castView(view, R.id.id_tv, "field 'id_tv'");
    view = finder.findRequiredView(source, R.id.address_tv, "field 'address_tv'");
    target.address_tv = finder.castView(view, R.id.address_tv, "field 'address_tv'");
    view = finder.findRequiredView(source, R.id.name_tv, "field 'name_tv'");
    target.name_tv = finder.castView(view, R.id.name_tv, "field 'name_tv'");
    view = finder.findRequiredView(source, R.id.load_project_rl, "field 'load_project_rl'");
    target.load_project_rl = finder.castView(view, R.id.load_project_rl, "field 'load_project_rl'");
    view = finder.findRequiredView(source, R.id.load_money_tv, "field 'load_money_tv'");
    target.load_money_tv = finder.castView(view, R.id.load_money_tv, "field 'load_money_tv'");
    view = finder.findRequiredView(source, R.id.mCardLl, "field 'mCardLl'");
    target.mCardLl = finder.castView(view, R.id.mCardLl, "field 'mCardLl'");
    view = finder.findRequiredView(source, R.id.total_loans_tv, "field 'total_loans_tv'");
    target.total_loans_tv = finder.castView(view, R.id.total_loans_tv, "field 'total_loans_tv'");
    // more_ll is both a field, whose visibility the activity switches, and the toggle that expands
    // or collapses the repayment list through moreOnClick.
    view = finder.findRequiredView(source, R.id.more_ll, "field 'more_ll' and method 'moreOnClick'");
    target.more_ll = finder.castView(view, R.id.more_ll, "field 'more_ll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mLoadValeLl, "field 'mLoadValeLl'");
    target.mLoadValeLl = finder.castView(view, R.id.mLoadValeLl, "field 'mLoadValeLl'");
    // title is a bound TextView, not the activity title. Its text becomes the product name that
    // productTypeClick passes on.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.mLoadNameLl, "field 'mLoadNameLl'");
    target.mLoadNameLl = finder.castView(view, R.id.mLoadNameLl, "field 'mLoadNameLl'");
    view = finder.findRequiredView(source, R.id.mLoadIdLl, "field 'mLoadIdLl'");
    target.mLoadIdLl = finder.castView(view, R.id.mLoadIdLl, "field 'mLoadIdLl'");
    // mLoan_item_rl's listener calls loanItemOnClick. The activity makes this row visible only in
    // some status and product type combinations.
    view = finder.findRequiredView(source, R.id.mLoan_item_rl, "field 'mLoan_item_rl' and method 'loanItemOnClick'");
    target.mLoan_item_rl = finder.castView(view, R.id.mLoan_item_rl, "field 'mLoan_item_rl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loanItemOnClick(p0);
      }
    });
  }

  /**
   * Nulls every field that bind set; the three click listeners stay on their views after unbind.
   */
  @Override
  public void unbind(T target) {
    target.mInvestmentStepView = null;
    target.mPullRefreshScrollView = null;
    target.mListView = null;
    target.mMoreTv = null;
    target.mMoreLine = null;
    target.mArrow_iv = null;
    target.invest_back_r = null;
    target.invest_line = null;
    target.invest_line1 = null;
    target.mPreInterestStatesTv = null;
    target.mNubTimeRl = null;
    target.mInvestDetailRl = null;
    target.mInvestV = null;
    target.invest_rl = null;
    target.type_tv = null;
    target.rate_tv = null;
    target.rate_moth_tv = null;
    target.couponAmount_tv = null;
    target.explain_tv = null;
    target.invest_principal_tv = null;
    target.received_principal_tv = null;
    target.collect_interest_tv = null;
    target.income_state_tv = null;
    target.explain_interest_tv = null;
    target.line = null;
    target.mReceivedTv = null;
    target.agriculture_rl = null;
    target.agriculture_v = null;
    target.bidTitle_tv = null;
    target.id_tv = null;
    target.address_tv = null;
    target.name_tv = null;
    target.load_project_rl = null;
    target.load_money_tv = null;
    target.mCardLl = null;
    target.total_loans_tv = null;
    target.more_ll = null;
    target.mLoadValeLl = null;
    target.title = null;
    target.mLoadNameLl = null;
    target.mLoadIdLl = null;
    target.mLoan_item_rl = null;
  }
}
