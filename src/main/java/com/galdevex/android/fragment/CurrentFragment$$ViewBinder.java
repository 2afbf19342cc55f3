/*
 * Binds the CurrentFragment's view fields, five listeners and two string fields from a root view,
 * and clears the view fields again in unbind. bind looks each view up by numeric id with
 * findRequiredView and casts it to the field's type with castView. Five of those views also get a
 * click or check-change listener, built from this binder and the target. unbind is meant to follow
 * bind and touches only the view fields.
 */
package com.galdevex.android.fragment;

import android.content.res.Resources;
import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import com.galdevex.android.R;

/**
 * Generic in T so the binder also serves subclasses of CurrentFragment; it writes the target's
 * package-visible fields directly.
 */
public class CurrentFragment$$ViewBinder<T extends CurrentFragment> implements ViewBinder<T> {
  /**
   * findRequiredView throws when no view with the id exists under source, and castView throws when
   * the view is not of the field's type. A layout missing any of these views therefore fails here
   * rather than later through a null field. The description strings only feed those error
   * messages.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624354, "field 'mPullRefreshScrollView'");
    target.mPullRefreshScrollView = finder.castView(view, 2131624354, "field 'mPullRefreshScrollView'");
    // The description names both the field and the click method because this one view serves both;
    // the listener is set on view, which is the same object as the cast field.
    view = finder.findRequiredView(source, 2131624378, "field 'currentInfo_rl' and method 'currentInfoClick'");
    target.currentInfo_rl = finder.castView(view, 2131624378, "field 'currentInfo_rl'");
    view.setOnClickListener(new CurrentInfoClickListener(this, target));
    view = finder.findRequiredView(source, 2131624379, "field 'mProgressHrpb'");
    target.mProgressHrpb = finder.castView(view, 2131624379, "field 'mProgressHrpb'");
    view = finder.findRequiredView(source, 2131624156, "field 'mRemainAmountTv'");
    target.mRemainAmountTv = finder.castView(view, 2131624156, "field 'mRemainAmountTv'");
    view = finder.findRequiredView(source, 2131624155, "field 'mRemainAmountLabel'");
    target.mRemainAmountLabel = finder.castView(view, 2131624155, "field 'mRemainAmountLabel'");
    view = finder.findRequiredView(source, 2131624158, "field 'mRateTv'");
    target.mRateTv = finder.castView(view, 2131624158, "field 'mRateTv'");
    view = finder.findRequiredView(source, 2131624385, "field 'mNineTimeTv'");
    target.mNineTimeTv = finder.castView(view, 2131624385, "field 'mNineTimeTv'");
    view = finder.findRequiredView(source, 2131624386, "field 'mTwelveTimeTv'");
    target.mTwelveTimeTv = finder.castView(view, 2131624386, "field 'mTwelveTimeTv'");
    view = finder.findRequiredView(source, 2131624387, "field 'mFourteenTimeTv'");
    target.mFourteenTimeTv = finder.castView(view, 2131624387, "field 'mFourteenTimeTv'");
    view = finder.findRequiredView(source, 2131624163, "field 'mAvailableAmountTv'");
    target.mAvailableAmountTv = finder.castView(view, 2131624163, "field 'mAvailableAmountTv'");
    view = finder.findRequiredView(source, 2131624162, "field 'mAvailableAmountLabel'");
    target.mAvailableAmountLabel = finder.castView(view, 2131624162, "field 'mAvailableAmountLabel'");
    view = finder.findRequiredView(source, 2131624392, "field 'mGoRechargeTv' and method 'rechargeClick'");
    target.mGoRechargeTv = finder.castView(view, 2131624392, "field 'mGoRechargeTv'");
    view.setOnClickListener(new CurrentRechargeClickListener(this, target));
    view = finder.findRequiredView(source, 2131624164, "field 'mAmountAiv'");
    target.mAmountAiv = finder.castView(view, 2131624164, "field 'mAmountAiv'");
    view = finder.findRequiredView(source, 2131624170, "field 'mAgree_cb' and method 'agreeChange'");
    // castView already checks the field's CheckBox type, a subclass of CompoundButton, so the cast
    // used for the check-change listener cannot fail once this line succeeds.
    target.mAgree_cb = finder.castView(view, 2131624170, "field 'mAgree_cb'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CurrentAgreeChangeListener(this, target));
    view = finder.findRequiredView(source, 2131624393, "field 'mCurrentNoticeView'");
    // The field is declared as a plain View, so the found view is stored without a cast.
    target.mCurrentNoticeView = view;
    view = finder.findRequiredView(source, 2131624394, "field 'mCurrentNoticeTv'");
    target.mCurrentNoticeTv = finder.castView(view, 2131624394, "field 'mCurrentNoticeTv'");
    view = finder.findRequiredView(source, 2131624396, "field 'mCurrentAgree_tv' and method 'currentAgreeClick'");
    target.mCurrentAgree_tv = finder.castView(view, 2131624396, "field 'mCurrentAgree_tv'");
    view.setOnClickListener(new CurrentAgreeClickListener(this, target));
    view = finder.findRequiredView(source, 2131624332, "field 'mBuyNowBtn' and method 'buyNowClick'");
    target.mBuyNowBtn = finder.castView(view, 2131624332, "field 'mBuyNowBtn'");
    view.setOnClickListener(new BuyNowClickListener(this, target));
    view = finder.findRequiredView(source, 2131624399, "field 'mOpenTv'");
    target.mOpenTv = finder.castView(view, 2131624399, "field 'mOpenTv'");
    view = finder.findRequiredView(source, 2131624398, "field 'mOpenIv'");
    target.mOpenIv = finder.castView(view, 2131624398, "field 'mOpenIv'");
    view = finder.findRequiredView(source, 2131624397, "field 'mOpenLl'");
    target.mOpenLl = finder.castView(view, 2131624397, "field 'mOpenLl'");
    // The two strings are read through the context of source on each bind and are not tied to any
    // view.
    Resources res = finder.getContext(source).getResources();
    target.txt_stay_tuned = res.getString(R.string.txt_stay_tuned);
    target.txt_current_open_buy = res.getString(R.string.txt_current_open_buy);
  }

  /**
   * Only the view fields are nulled; the two strings stay set, and listeners already attached to
   * views are not removed.
   */
  @Override public void unbind(T target) {
    target.mPullRefreshScrollView = null;
    target.currentInfo_rl = null;
    target.mProgressHrpb = null;
    target.mRemainAmountTv = null;
    target.mRemainAmountLabel = null;
    target.mRateTv = null;
    target.mNineTimeTv = null;
    target.mTwelveTimeTv = null;
    target.mFourteenTimeTv = null;
    target.mAvailableAmountTv = null;
    target.mAvailableAmountLabel = null;
    target.mGoRechargeTv = null;
    target.mAmountAiv = null;
    target.mAgree_cb = null;
    target.mCurrentNoticeView = null;
    target.mCurrentNoticeTv = null;
    target.mCurrentAgree_tv = null;
    target.mBuyNowBtn = null;
    target.mOpenTv = null;
    target.mOpenIv = null;
    target.mOpenLl = null;
  }
}
