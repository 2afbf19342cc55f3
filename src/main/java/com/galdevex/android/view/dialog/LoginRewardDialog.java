/*
 * A dialog anchored near the top of the screen that shows a title, up to two reward amounts and
 * how many of them there are. The constructor lays it out and binds its views, so the chained
 * setters, which each return the dialog, can be called right after it is created. Closing only
 * dismisses the dialog, while the look-now button dismisses it and then tells the listener, if one
 * is set.
 */
package com.galdevex.android.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdevex.android.R;
import com.galdevex.android.utils.MoneyFormatter;
import com.galdevex.android.utils.SpannableUtils;

public class LoginRewardDialog extends Dialog {
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.reward_num_tv)
    TextView mRewardNumTv;
    @BindView(R.id.first_plus_rl)
    RelativeLayout mFirstPlusRl;
    @BindView(R.id.first_plus_tv)
    TextView mFirstPlusTv;
    @BindView(R.id.second_plus_rl)
    RelativeLayout mSecondPlusRl;
    @BindView(R.id.second_plus_tv)
    TextView mSecondPlusTv;

    private LoginRewardListener listener;

    public LoginRewardDialog(Context context) {
        super(context, 2131362006);
        initView();
    }

    /**
     * setContentView must come before ButterKnife.bind so that the views to bind exist.
     */
    private void initView() {
        setContentView(2130968653);
        ButterKnife.bind(this);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // With top gravity, params.y is the offset down from the top of the screen.
        params.y = getContext().getResources().getDimensionPixelOffset(2131296475);
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL);
    }

    public LoginRewardDialog setTitle(String title) {
        mTitleTv.setText(title);
        return this;
    }

    /**
     * Each positive amount shows its row, with the amount formatted as money and its last
     * character styled; zero or a negative amount hides the row with GONE. The count is how many
     * amounts were positive, so 12.5 and 0 give 1.
     */
    public LoginRewardDialog setRewards(double firstRewards, double secondRewards) {
        int count = 0;
        if (firstRewards > 0) {
            mFirstPlusRl.setVisibility(View.VISIBLE);
            mFirstPlusTv.setText(SpannableUtils.styleLastChar(getContext(), MoneyFormatter.formatMoneyWithYuan(firstRewards),
                                               2131362020));
            count++;
        } else {
            mFirstPlusRl.setVisibility(View.GONE);
        }

        if (secondRewards > 0) {
            mSecondPlusRl.setVisibility(View.VISIBLE);
            mSecondPlusTv.setText(SpannableUtils.styleLastChar(getContext(), MoneyFormatter.formatMoneyWithYuan(secondRewards),
                                               2131362020));
            count++;
        } else {
            mSecondPlusRl.setVisibility(View.GONE);
        }
        mRewardNumTv.setText(getContext().getString(R.string.txt_login_reward_count_fmt, count));

        return this;
    }

    @OnClick(R.id.close_button)
    public void closeClick(View view) {
        dismiss();
    }

    @OnClick(R.id.look_now_button)
    public void lookNowClick(View view) {
        // The dialog is dismissed first and the listener is called after; with no listener set,
        // the click only closes it.
        dismiss();
        if (listener != null) {
            listener.onLookNow();
        }
    }

    public LoginRewardDialog setListener(LoginRewardListener listener) {
        this.listener = listener;
        return this;
    }
}
