package com.galdevex.android.activity;

import android.view.View;
import android.widget.RadioGroup;

/**
 * The text field for another reason shows only while "other" is checked.
 */
class ReasonCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    final ChangeBankUploadActivity activity;

    ReasonCheckedChangeListener(ChangeBankUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        activity.mOtherReasonEt.setVisibility(
                checkedId == activity.mOtherRb.getId() ? View.VISIBLE : View.GONE);
    }
}
