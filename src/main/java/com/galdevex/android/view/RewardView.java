/*
 * A vertical layout inflated from layout_reward that forwards setText to the text view found
 * there.
 */
package com.galdevex.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdevex.android.R;

public class RewardView extends LinearLayout {
    private TextView textView;

    public RewardView(Context context) {
        this(context, null);
    }

    public RewardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RewardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setOrientation(VERTICAL);
        inflate(getContext(), R.layout.layout_reward, this);
        // Looked up once here; setText depends on the layout having a view with this id.
        textView = (TextView) findViewById(R.id.text);
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }
}
