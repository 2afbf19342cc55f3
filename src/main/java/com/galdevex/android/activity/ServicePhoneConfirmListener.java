/*
 * Confirm handler for the service phone tips dialog of ContactUsActivity; it builds a tel: URI
 * from a string resource.
 */
package com.galdevex.android.activity;

import android.content.Intent;
import android.net.Uri;

import com.galdevex.android.R;
import com.galdevex.android.view.TipsConfirmListener;

/**
 * Opens the dialer with the service phone.
 */
class ServicePhoneConfirmListener implements TipsConfirmListener {
    final ContactUsActivity activity;

    ServicePhoneConfirmListener(ContactUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // ACTION_DIAL only puts the number in the dialer, so the user still places the call.
        activity.startActivity(new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + activity.getString(R.string.contactus_service_phone))));
    }
}
