/*
 * Labelled row that shows a fixed-width label, a display text and an optional logo, and also keeps
 * a separate hidden value. The constructor reads the label, the initial text and the label width
 * from XML attributes before inflating, because initView applies them right after binding. setText
 * changes what is shown, while setValue and getValue store and read a string in the value view's
 * tag, so the shown text and the stored value can differ.
 */
package com.galdevex.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.galdevex.android.R;

/**
 * 选择控件，logo可选
 */
public class SelectView extends LinearLayout{

    @BindView(R.id.tv_label)
    TextView mLabelTv;

    @BindView(R.id.tv_value)
    TextView mValueTv;

    @BindView(R.id.iv_logo)
    ImageView mLogoIv;

    private String value;
    private String label;
    private int labelWidth;


    public SelectView(Context context) {
        this(context, null);
    }

    public SelectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SelectView,
                defStyleAttr, 0);
        // Index 1 of the SelectView styleable fills the initial display text and index 0 fills the
        // label; XML sets no value tag.
        value = typedArray.getString(1);
        label = typedArray.getString(0);
        // Falls back to the select_label_width dimension when the attribute is absent; both give
        // pixels.
        labelWidth = typedArray.getDimensionPixelOffset(2,
                getResources().getDimensionPixelOffset(R.dimen.select_label_width));
        typedArray.recycle();
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_select, this);
        ButterKnife.bind(this);
        // Height wraps the content while width is fixed at labelWidth, whatever the label's
        // length.
        LayoutParams layoutParams = new LayoutParams(labelWidth, LayoutParams.WRAP_CONTENT);
        mLabelTv.setLayoutParams(layoutParams);
        mLabelTv.setText(label);
        mValueTv.setText(value);
    }

    public void setText(String value) {
        mValueTv.setText(value);
        // Setting text also switches its colour to high_text, so text that came from XML keeps the
        // layout's colour until the first setText.
        mValueTv.setTextColor(ContextCompat.getColor(getContext(), R.color.high_text));
    }

    public void setLogo(String url) {
        // The logo is made visible before the load starts, so the image slot appears even before
        // Glide delivers the picture.
        mLogoIv.setVisibility(VISIBLE);
        Glide.with(getContext()).load(url).into(mLogoIv);
    }

    public void setValue(String value) {
        mValueTv.setTag(value);
    }

    public String getValue() {
        // Returns null until setValue is called; setValue stores only Strings, so the cast holds
        // for any value set through it.
        return mValueTv.getTag() == null ? null : (String) mValueTv.getTag();
    }
}
