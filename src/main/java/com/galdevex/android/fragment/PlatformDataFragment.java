/*
 * Shows the platform's accumulated investment and registered-user count, driven by PlatformEvent
 * objects delivered to an EventBus @Subscribe method. A non-refresh event stores the event's
 * figures in the DataStore singleton and prints the stored values. A refresh event instead
 * animates only the increase over the stored values, after a 0.5 s delay and over 1.2 s, through
 * listener objects built with this fragment and the event. DataStore is the state shared between
 * events, so the stored baseline decides what increase a refresh shows.
 */
package com.galdevex.android.fragment;

import android.animation.ValueAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.greenrobot.eventbus.Subscribe;

import com.galdevex.android.R;
import com.galdevex.android.data.DataStore;
import com.galdevex.android.fragment.base.BaseFragment;
import com.galdevex.android.utils.PlatformEvent;
import com.galdevex.android.utils.StringUtils;

/**
 * <p>
 * 累计成交和注册人数的布局界面
 */
public class PlatformDataFragment extends BaseFragment {
    @BindView(R.id.tv_turnover) TextView mTotalTurnoverTv;
    @BindView(R.id.tv_account_num) TextView mRegisterNumTv;

    public static PlatformDataFragment newInstance() {
        return new PlatformDataFragment();
    }

    @Override
    public View createContentView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.platform_data_layout, null);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * In the refresh branch, the DataStore values are the baseline and are not written by this
     * method. For example, stored 1000 and new 1250 animate from 0 to 250.
     */
    @Subscribe
    public void onResultEvent(PlatformEvent event) {
        if (event.isRefresh) {
            animateTurnover(event, (float) (event.platformData
                    .investmentAmount - DataStore.getInstance().getTotalInvestment()));

            // A zero or negative increase starts no animation, so the count text stays as it was.
            long increase = event.platformData.registerNumber - DataStore.getInstance().getRegisterNum();
            // 数值增加才刷新
            if (increase > 0) {
                animateRegisterNum(event, increase);
            }
        } else {
            // Without platformData, the values already in DataStore are shown unchanged.
            if (event.platformData != null) {
                DataStore.getInstance().setTotalInvestment(event.platformData.investmentAmount);
                DataStore.getInstance().setRegisterNum(event.platformData.registerNumber);
            }
            mTotalTurnoverTv.setText(
                    StringUtils.formatAmount(context, R.string.platform_data_fmt,
                            DataStore.getInstance().getTotalInvestment(), 2131362028));
            mRegisterNumTv.setText(
                    StringUtils.formatCount(context, R.string.register_num_fmt, DataStore
                                    .getInstance().getRegisterNum(),
                            2131362028));
        }
    }

    /**
     * Animates from 0 up to the difference, not the total. A zero or negative difference does
     * nothing and leaves the displayed total as it is.
     */
    private void animateTurnover(PlatformEvent event, float value) {
        if (value > 0) {
            ValueAnimator animator = ValueAnimator.ofFloat(0, value);
            animator.setDuration(1200L);
            animator.setStartDelay(500L);
            animator.addUpdateListener(new TotalUpdateListener(this));
            animator.addListener(new TotalAnimatorListener(this, event));
            animator.start();
        }
    }

    /**
     * Uses the same delay and duration as animateTurnover, so both counters move together. Its
     * only caller passes a positive increase.
     */
    private void animateRegisterNum(PlatformEvent event, long value) {
        ValueAnimator animator = ValueAnimator.ofFloat(0, value);
        animator.setDuration(1200L);
        animator.setStartDelay(500L);
        animator.addUpdateListener(new RegisterUpdateListener(this));
        animator.addListener(new RegisterAnimatorListener(this, event));
        animator.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
