package com.galdevex.android.view;

import android.app.Dialog;
import android.content.Context;

import com.galdevex.android.R;

/**
 * Shows example photos of the ID card and bank card to upload. An outside touch closes it.
 */
public class PicExampleDialog extends Dialog {

    public PicExampleDialog(Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_pic_example);
        setCanceledOnTouchOutside(true);
    }
}
