/*
 * Connects ProductDetailFragment's view fields to views in an inflated layout, and clears them
 * again. ButterKnife.bind, called from the fragment's createContentView, runs bind with the layout
 * root as the source. Each view is looked up by resource id, cast to the field's type and stored
 * on the target. unbind sets the same twenty-one fields back to null, so both methods must stay in
 * step with the fragment's @Bind fields.
 */
package com.galdevex.android.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class ProductDetailFragment$$ViewBinder<T extends ProductDetailFragment> implements ViewBinder<T> {
  /**
   * The string passed with each id only names the field in the error message. findRequiredView
   * throws if the id is absent from source, so a layout missing any of these views fails here
   * instead of leaving a null field. Each lookup is independent of the others, so their order does
   * not matter.
   */
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624354, "field 'mPullRefreshScrollview'");
    // castView throws if the found view is not the field's declared type, for example if this view
    // is not a PullToRefreshDragScrollView.
    target.mPullRefreshScrollview = finder.castView(view, 2131624354, "field 'mPullRefreshScrollview'");
    view = finder.findRequiredView(source, 2131624441, "field 'mDetailBgRl'");
    target.mDetailBgRl = finder.castView(view, 2131624441, "field 'mDetailBgRl'");
    view = finder.findRequiredView(source, 2131624065, "field 'mTitleTv'");
    target.mTitleTv = finder.castView(view, 2131624065, "field 'mTitleTv'");
    view = finder.findRequiredView(source, 2131624442, "field 'mTypeTv'");
    target.mTypeTv = finder.castView(view, 2131624442, "field 'mTypeTv'");
    view = finder.findRequiredView(source, 2131624443, "field 'mDynamicStatusLl'");
    target.mDynamicStatusLl = finder.castView(view, 2131624443, "field 'mDynamicStatusLl'");
    view = finder.findRequiredView(source, 2131624444, "field 'mRewardRv'");
    target.mRewardRv = finder.castView(view, 2131624444, "field 'mRewardRv'");
    view = finder.findRequiredView(source, 2131624445, "field 'mActivityIconIv'");
    target.mActivityIconIv = finder.castView(view, 2131624445, "field 'mActivityIconIv'");
    view = finder.findRequiredView(source, 2131624446, "field 'mMinInvestTv'");
    target.mMinInvestTv = finder.castView(view, 2131624446, "field 'mMinInvestTv'");
    view = finder.findRequiredView(source, 2131624160, "field 'mPeriodTv'");
    target.mPeriodTv = finder.castView(view, 2131624160, "field 'mPeriodTv'");
    view = finder.findRequiredView(source, 2131624449, "field 'mLoanAmountTv'");
    target.mLoanAmountTv = finder.castView(view, 2131624449, "field 'mLoanAmountTv'");
    view = finder.findRequiredView(source, 2131624158, "field 'mRateTv'");
    target.mRateTv = finder.castView(view, 2131624158, "field 'mRateTv'");
    view = finder.findRequiredView(source, 2131624452, "field 'mPaymentMethodLv'");
    target.mPaymentMethodLv = finder.castView(view, 2131624452, "field 'mPaymentMethodLv'");
    view = finder.findRequiredView(source, 2131624453, "field 'mClaimTransferLv'");
    target.mClaimTransferLv = finder.castView(view, 2131624453, "field 'mClaimTransferLv'");
    view = finder.findRequiredView(source, 2131624454, "field 'mStartInterestLv'");
    target.mStartInterestLv = finder.castView(view, 2131624454, "field 'mStartInterestLv'");
    view = finder.findRequiredView(source, 2131624455, "field 'mStartInterestLine'");
    // mStartInterestLine is declared as a plain View, so the found view is stored without a cast.
    target.mStartInterestLine = view;
    view = finder.findRequiredView(source, 2131624460, "field 'mBuyConditionTimeTv'");
    target.mBuyConditionTimeTv = finder.castView(view, 2131624460, "field 'mBuyConditionTimeTv'");
    view = finder.findRequiredView(source, 2131624463, "field 'mGuaranteeMethodLv'");
    target.mGuaranteeMethodLv = finder.castView(view, 2131624463, "field 'mGuaranteeMethodLv'");
    view = finder.findRequiredView(source, 2131624451, "field 'mProgressHpb'");
    target.mProgressHpb = finder.castView(view, 2131624451, "field 'mProgressHpb'");
    view = finder.findRequiredView(source, 2131624156, "field 'mRemainAmountTv'");
    target.mRemainAmountTv = finder.castView(view, 2131624156, "field 'mRemainAmountTv'");
    view = finder.findRequiredView(source, 2131624458, "field 'mNewCountRl'");
    target.mNewCountRl = finder.castView(view, 2131624458, "field 'mNewCountRl'");
    view = finder.findRequiredView(source, 2131624461, "field 'mBuyConditionTv'");
    target.mBuyConditionTv = finder.castView(view, 2131624461, "field 'mBuyConditionTv'");
  }

  /**
   * Clears every bound field so the fragment holds no view references once its view is gone. The
   * views themselves are not changed. Any field added to bind also needs a line here.
   */
  @Override public void unbind(T target) {
    target.mPullRefreshScrollview = null;
    target.mDetailBgRl = null;
    target.mTitleTv = null;
    target.mTypeTv = null;
    target.mDynamicStatusLl = null;
    target.mRewardRv = null;
    target.mActivityIconIv = null;
    target.mMinInvestTv = null;
    target.mPeriodTv = null;
    target.mLoanAmountTv = null;
    target.mRateTv = null;
    target.mPaymentMethodLv = null;
    target.mClaimTransferLv = null;
    target.mStartInterestLv = null;
    target.mStartInterestLine = null;
    target.mBuyConditionTimeTv = null;
    target.mGuaranteeMethodLv = null;
    target.mProgressHpb = null;
    target.mRemainAmountTv = null;
    target.mNewCountRl = null;
    target.mBuyConditionTv = null;
  }
}
