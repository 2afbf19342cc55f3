package com.galdevex.android.activity;

import android.os.AsyncTask;

/**
 * Cancels a welcome ad request still running; OkHttp's cancel is kept off the main thread.
 */
class WelcomeDestroyTask extends AsyncTask<Void, Void, Void> {
    final WelcomeActivity activity;

    WelcomeDestroyTask(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Void doInBackground(Void... params) {
        if (activity.adRequestCall != null) {
            activity.adRequestCall.cancel();
        }
        return null;
    }
}
