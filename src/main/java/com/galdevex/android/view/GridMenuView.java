/*
 * A menu tile, a logo image above a caption, configured entirely from XML attributes. The
 * constructor reads logo, logoSize, menuName and menuNameColor into fields first. Only then does
 * initView inflate, bind and apply them, so the fields must be filled before initView runs.
 */
package com.galdevex.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.ColorInt;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdevex.android.R;

public class GridMenuView extends LinearLayout {

    @BindView(R.id.mLogoIv) ImageView mLogoIv;
    @BindView(R.id.mMenuNameTv) TextView mMenuNameTv;

    private int logoResId;
    private String menuName;
    private int logoSize;
    private @ColorInt int menuColor;

    public GridMenuView(Context context) {
        this(context, null);
    }

    public GridMenuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GridMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray array =
                context.obtainStyledAttributes(attrs, R.styleable.GridMenuView, defStyleAttr, 0);
        // A resource id of 0 means no logo was given, and initView then hides the image.
        logoResId = array.getResourceId(R.styleable.GridMenuView_logo, 0);
        // The value is truncated to whole pixels. A result of 0 keeps the size the layout defines.
        logoSize = array.getDimensionPixelOffset(R.styleable.GridMenuView_logoSize, 0);
        menuName = array.getString(R.styleable.GridMenuView_menuName);
        // label_gray_color is the fallback when the attribute is absent.
        menuColor = array.getColor(R.styleable.GridMenuView_menuNameColor,
                getResources().getColor(R.color.label_gray_color));
        // Recycling hands the TypedArray back to the system, so all reads have to happen above
        // this line.
        array.recycle();

        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_grid_menu, this);
        ButterKnife.bind(this);

        // A positive id shows the image. Otherwise GONE takes the logo out of layout entirely, so
        // the caption moves into its space.
        if (logoResId > 0) {
            mLogoIv.setVisibility(VISIBLE);
            mLogoIv.setImageResource(logoResId);
        } else {
            mLogoIv.setVisibility(GONE);
        }

        // The existing params object is edited in place before the first layout pass. For example,
        // a logoSize of 48 px makes the logo 48 by 48.
        if (logoSize > 0) {
            ViewGroup.LayoutParams params = mLogoIv.getLayoutParams();
            params.width = logoSize;
            params.height = logoSize;
        }

        // menuName is null when the attribute is missing, and the caption then shows empty.
        mMenuNameTv.setText(menuName);
        mMenuNameTv.setTextColor(menuColor);
    }

}
