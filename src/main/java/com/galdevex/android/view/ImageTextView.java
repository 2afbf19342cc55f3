/*
 * A RelativeLayout holding a logo image and an info text view; setText puts styled text into the
 * info view once it has been bound.
 */
package com.galdevex.android.view;

import android.text.SpannableString;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galdevex.android.R;

public class ImageTextView extends RelativeLayout {

    @BindView(R.id.mLogoIv) ImageView mLogoIv;
    @BindView(R.id.mInfoTv) TextView mInfoTv;

    public void setText(SpannableString chars) {
        mInfoTv.setText(chars);
    }

    protected ImageTextView() {
        super(null);
    }
}
