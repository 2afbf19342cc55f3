/*
 * Contact-button handler of MessageDialog2. It reads the txt_service_phone string through the
 * dialog's context and passes it to ViewUtils.callPhone, leaving the dialog open.
 */
package com.galdevex.android.view;

import android.content.Context;
import android.view.View;

import com.quariro.util.ViewUtils;
import com.galdevex.android.R;

class MessageDialogContactListener implements View.OnClickListener {

    final MessageDialog2 dialog;

    MessageDialogContactListener(MessageDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        // The context comes from the dialog, so the handler needs no reference to an Activity.
        final Context context = dialog.getContext();
        ViewUtils.callPhone(context, context.getString(R.string.txt_service_phone));
    }
}
