/*
 * Confirmation screen after a withdrawal: it shows the success layout with a submitted notice and
 * closes when the user taps the acknowledge button.
 */
package com.galdevex.android.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdevex.android.R;
import com.galdevex.android.activity.base.BaseContentActivity;

public class WithdrawSuccessActivity extends BaseContentActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_withdraw_success);
        // Binding follows setContentView so that iKnow_btn can be found in the inflated layout.
        ButterKnife.bind(this);
        this.showNotice(getString(R.string.Submit_withdraws_success));
    }

    @OnClick(R.id.iKnow_btn)
    public void iKnowClick(View v){
        finish();
    }
}
