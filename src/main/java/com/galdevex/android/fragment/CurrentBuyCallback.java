/*
 * Handles the reply to a purchase request while LoadingCallback shows its dialog: a reply flagged
 * success opens the success screen and asks subscribed fragments to reload, and any other reply or
 * request failure ends as a toast.
 */
package com.galdevex.android.fragment;

import android.content.Context;
import android.content.Intent;

import com.galdevex.android.activity.CurrentBuySuccessActivity;
import com.galdevex.android.data.ConfigHelper;
import com.galdevex.android.utils.LoadingCallback;
import com.galdevex.android.utils.RefreshEvent;
import com.quariro.ErrorLogger;
import com.quariro.data.BaseResult;
import com.quariro.error.RequestException;

class CurrentBuyCallback extends LoadingCallback<BaseResult> {
    final CurrentFragment fragment;

    CurrentBuyCallback(CurrentFragment currentFragment, Context context, String message) {
        super(context, message);
        this.fragment = currentFragment;
    }

    public void onFailure(RequestException requestException) {
        ErrorLogger.error(requestException.getMessage());
        this.fragment.showToast(requestException.getMessage());
    }

    public void onSuccess(BaseResult baseResult) {
        if (baseResult.getBoolean("success")) {
            if (ConfigHelper.getInstance(this.fragment.context).isAnalyticsEnabled()) {
                com.umeng.analytics.MobclickAgent.onEvent(this.fragment.context, "F12");
            }
            Intent intent = new Intent(this.fragment.context, CurrentBuySuccessActivity.class);
            intent.putExtra("data", baseResult);
            // The vip extra comes from fragment.dataStore, the reply CurrentDataCallback stored,
            // not from this purchase reply.
            intent.putExtra("vip", this.fragment.dataStore.getBoolean("vip"));
            this.fragment.startActivity(intent);
            // Posted after the new screen starts; BaseFragment subscribers receive it on the main
            // thread and call reload.
            org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshEvent());
            return;
        }
        // A reply with success false is routed to onFailure, so the server's message shows as a
        // toast.
        onFailure(new RequestException(baseResult.getString("message")));
    }
}
