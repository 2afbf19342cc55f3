/*
 * Title bar with a back icon, a title and an optional right icon. The constructor reads the back
 * icon, a hide-back flag, the right icon and the title from XML attributes, then inflates the
 * layout and applies them. Taps on either icon go to the matching listener if one is set, and the
 * setters change the icons or the title at runtime.
 */
package com.galdevex.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdevex.android.R;

public class TitleView extends LinearLayout {

    @BindView(R.id.tv_title)
    TextView mTitleTv;

    @BindView(R.id.iv_back)
    ImageView mBackIv;

    @BindView(R.id.iv_right)
    ImageView mRightIv;

    private boolean hideBack;
    private int backResource;
    private String title;
    private int rightResource;

    private TitleBackClickListener backClickListener;
    private TitleRightClickListener rightClickListener;

    public TitleView(Context context) {
        this(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleView,
                defStyleAttr, 0);

        // Index 0 is the back icon, which defaults to ic_back when the attribute is absent.
        backResource = typedArray.getResourceId(0,
                R.drawable.ic_back);
        hideBack = typedArray.getBoolean(1, false);
        // -1 marks that no right icon was given; initView and setRightResource skip any value
        // below 0.
        rightResource = typedArray.getResourceId(2, -1);
        title = typedArray.getString(3);

        typedArray.recycle();

        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_title, this);
        ButterKnife.bind(this);


        if (hideBack) {
            // Hiding only clears the image; the back view keeps its place, and its taps still
            // reach backClick and the listener.
            mBackIv.setImageDrawable(null);
        }else {
            mBackIv.setImageResource(backResource);
        }
        if (!TextUtils.isEmpty(title)) {
            mTitleTv.setText(title);
        }
        // App resource ids are positive, so a given icon passes this test, while the -1 default
        // leaves the right icon empty.
        if (rightResource > -1) {
            mRightIv.setImageResource(rightResource);
        }
    }

    @OnClick(R.id.iv_back)
    public void backClick(View view) {
        if (backClickListener != null) {
            // The tapped view is passed through to the listener.
            backClickListener.onBackClick(view);
        }
    }

    @OnClick(R.id.iv_right)
    public void rightClick(View view) {
        if (rightClickListener != null) {
            rightClickListener.onRightClick(view);
        }
    }


    public void setBackResource(int backResource) {
        this.backResource = backResource;
        // Passing -1 updates the stored field but leaves the current back image unchanged, even if
        // hideBack cleared it earlier.
        if (backResource > -1) {
            mBackIv.setImageResource(backResource);
        }
    }

    public void setRightResource(int rightResource) {
        this.rightResource = rightResource;
        if (rightResource > -1) {
            mRightIv.setImageResource(rightResource);
        }
    }

    public void setTitle(String title) {
        this.title = title;
        // Unlike initView, this sets the text even when title is null or empty, which clears the
        // previous title.
        mTitleTv.setText(title);
    }

    public void setBackClickListener(TitleBackClickListener backClickListener) {
        this.backClickListener = backClickListener;
    }

    public void setRightClickListener(TitleRightClickListener rightClickListener) {
        this.rightClickListener = rightClickListener;
    }
}
