/*
 * Holds an icon field and a text view field for binding; the class neither inflates a layout nor
 * binds them itself.
 */
package com.galdevex.android.view;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galdevex.android.R;

/**
 * 提示控件
 */
public class TipTextView extends LinearLayout {

    @BindView(R.id.iv_tip)
    ImageView mTipIv;

    @BindView(R.id.tv_tip)
    TextView mTipTv;

    protected TipTextView() {
        super(null);
    }
}
