package com.galdevex.android.activity.base;

import com.galdevex.android.view.OnPromptDismissListener;

/**
 * The bonus tip leads to the bids the bonus can be used on.
 */
class BonusClickListener implements OnPromptDismissListener {
    final AbstractTitleCenterActivity activity;

    BonusClickListener(AbstractTitleCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.openInvestTab();
    }
}
