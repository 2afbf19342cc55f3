/*
 * Shows a label and a value side by side in a horizontal layout inflated from XML. The constructor
 * reads the text, color and size of both from attributes, falling back to a black color resource
 * and a normal text size resource. initView applies these values after ButterKnife has bound the
 * two text views.
 */
package com.galdevex.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdevex.android.R;

public class LabelView extends LinearLayout {
    private String label;
    private int labelColor;
    private float labelSize;
    private String value;
    private int valueColor;
    private float valueSize;
    @Bind(R.id.label)
    TextView mLabelTv;
    @Bind(R.id.value)
    TextView value_tv;

    public LabelView(Context context) {
        this(context, null);
    }

    public LabelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.LabelView, defStyleAttr, 0);
        label = array.getString(0);
        // Both colors share this default, and both sizes share the normal text size resource.
        labelColor = array.getColor(1,
                getResources().getColor(R.color.ldp_black));
        labelSize = array.getDimension(2,
                getResources().getDimension(R.dimen.normal_text_size));
        value = array.getString(3);
        valueColor = array.getColor(4,
                getResources().getColor(R.color.ldp_black));
        valueSize = array.getDimension(5,
                getResources().getDimension(R.dimen.normal_text_size));
        array.recycle();

        initView();
    }

    private void initView() {
        setOrientation(HORIZONTAL);
        inflate(getContext(), R.layout.layout_labelview, this);
        // Must come after inflate, because the bound views come from the inflated layout; before
        // this call both fields are null.
        ButterKnife.bind(this);
        mLabelTv.setText(label);
        mLabelTv.setTextColor(labelColor);
        // getDimension has already produced pixels, so the size is set in px to avoid scaling it a
        // second time.
        mLabelTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelSize);
        value_tv.setText(value);
        value_tv.setTextColor(valueColor);
        value_tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueSize);
    }

    public void setLabel(String label) {
        mLabelTv.setText(label);
    }

    public void setValue(CharSequence value) {
        value_tv.setText(value);
    }

    /**
     * A String argument selects this overload instead of the CharSequence one; both set the same
     * view.
     */
    public void setValue(String value) {
        value_tv.setText(value);
    }
}
