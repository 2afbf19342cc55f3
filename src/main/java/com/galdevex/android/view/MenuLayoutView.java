/*
 * A menu row with an optional leading icon, a label, optional value text and an optional arrow. It
 * is configured from XML attributes in the constructor and can be adjusted later through setters.
 * initView inflates the layout into this view, binds the children, and shows or hides each
 * optional part from the attribute values.
 */
package com.galdevex.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdevex.android.R;

/**
 * Des: 向右箭头的布局
 */
public class MenuLayoutView extends LinearLayout {


    @BindView(R.id.menu_log_iv)
    ImageView mMenuLogoIv;
    @BindView(R.id.menu_label_tv)
    TextView mMenuLabelTv;
    @BindView(R.id.menu_text_tv)
    TextView mMenuTextTv;
    @BindView(R.id.menu_arrow_iv)
    ImageView mMenuArrowIv;

    private int iconRes;
    private String label;
    private String text;
    private int labelColor;
    private int iconSize;
    private int textColor;
    private boolean arrowVisible;

    public MenuLayoutView(Context context) {
        this(context, null);
    }

    public MenuLayoutView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MenuLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.MenuLayoutView, defStyleAttr, 0);
        // -1 is the "not set" marker for the icon and its size; initView checks both with > -1.
        // Both colors fall back to fixed color resources, and the arrow is shown by default.
        iconRes = arr.getResourceId(0, -1);
        iconSize = arr.getDimensionPixelOffset(1, -1);
        label = arr.getString(2);
        labelColor = arr.getColor(3, getResources().getColor(2131558426));
        text = arr.getString(4);
        textColor = arr.getColor(5, getResources().getColor(2131558464));
        arrowVisible = arr.getBoolean(6, true);
        arr.recycle();
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(2130968738, this);
        ButterKnife.bind(this);
        if (iconRes > -1) {
            mMenuLogoIv.setVisibility(VISIBLE);
            mMenuLogoIv.setImageResource(iconRes);
        } else {
            mMenuLogoIv.setVisibility(GONE);
        }
        mMenuLabelTv.setText(label);
        mMenuLabelTv.setTextColor(labelColor);
        // Edits the existing params object in place without calling setLayoutParams. This runs
        // during construction, before any layout pass, so the first measure picks up the new size.
        if (iconSize > -1) {
            ViewGroup.LayoutParams params = mMenuLogoIv.getLayoutParams();
            params.width = iconSize;
            params.height = iconSize;
        }
        // Missing or empty text hides the value view; setText or setTextColor can show it again
        // later.
        if (!TextUtils.isEmpty(text)) {
            mMenuTextTv.setVisibility(VISIBLE);
            mMenuTextTv.setText(text);
        } else {
            mMenuTextTv.setVisibility(GONE);
        }
        mMenuTextTv.setTextColor(textColor);
        if (arrowVisible) {
            mMenuArrowIv.setVisibility(View.VISIBLE);
        } else {
            mMenuArrowIv.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the value view even for an empty string, so setText("") leaves a visible but blank
     * view.
     */
    public void setText(String text) {
        if (mMenuTextTv.getVisibility() == GONE) {
            mMenuTextTv.setVisibility(VISIBLE);
        }
        mMenuTextTv.setText(text);
    }

    /**
     * Like setText, this makes a hidden value view visible.
     */
    public void setTextColor(int textColor) {
        if (mMenuTextTv.getVisibility() == GONE) {
            mMenuTextTv.setVisibility(VISIBLE);
        }
        mMenuTextTv.setTextColor(textColor);
    }

    public void setArrowVisible(boolean visible) {
        if (visible) {
            mMenuArrowIv.setVisibility(View.VISIBLE);
        } else {
            mMenuArrowIv.setVisibility(View.GONE);
        }
    }

}
