/*
 * Dialog that shows a single image and closes on an outside touch. Long-pressing the image saves
 * it through SaveImageLongClickListener.
 */
package com.galdevex.android.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;

import com.galdevex.android.R;

public class WechatImageDialog extends Dialog {

    public WechatImageDialog(Context context) {
        super(context, R.style.CustomDialog);

        initViews();
    }

    private void initViews() {

        setContentView(2130968659);
        setCanceledOnTouchOutside(true);

        // 长按保存图片
        final ImageView imageView = (ImageView) findViewById(R.id.image);
        // The listener is bound once, when the views are built in the constructor.
        imageView.setOnLongClickListener(new SaveImageLongClickListener(this));
    }
}
