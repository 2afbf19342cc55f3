/*
 * Hosts the FeedbackFragment in feed_container. On first creation the fragment is built from the
 * conversation_id extra; after a restore the existing fragment is fetched again by container id. A
 * new intent only refreshes that fragment.
 */
package com.galdevex.android.activity;

import android.content.Intent;
import android.os.Bundle;

import com.galdevex.android.R;
import com.galdevex.android.activity.base.AbstractTitleCenterActivity;
import com.umeng.fb.fragment.FeedbackFragment;

public class FeedbackActivity extends AbstractTitleCenterActivity {
    private FeedbackFragment feedbackFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        setTitleText(getString(R.string.feedback_text));
        // Adding a fragment only on first creation stops a recreated activity from placing a
        // second copy over the one the fragment manager restores.
        if (savedInstanceState == null) {
            feedbackFragment = FeedbackFragment.newInstance(getIntent()
                    .getStringExtra("conversation_id"));

            getSupportFragmentManager().beginTransaction()
                    .add(R.id.feed_container, feedbackFragment).commit();
        } else {
            feedbackFragment = (FeedbackFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.feed_container);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Relies on onCreate having set feedbackFragment, which holds on both the fresh and the
        // restored path.
        feedbackFragment.refresh();
    }
}
