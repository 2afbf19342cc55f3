/*
 * Compound view that switches between two states: a select prompt made of a row with text and a
 * tip, and a picked photo with an edit label. setSelectText shows the prompt state and setPhoto
 * shows the photo state. Taps on either the row or the edit label go through selectClick to the
 * single registered listener. The views are inflated and bound in the constructor, so every setter
 * can be called right after construction.
 */
package com.galdevex.android.view;

import android.content.Context;
import android.graphics.Bitmap;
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

/**
 * 选择照片控件
 */
public class SelectPhotoView extends LinearLayout {

    @BindView(R.id.ll_select)
    LinearLayout mSelectLl;

    @BindView(R.id.tv_tip)
    TextView mTipTv;

    @BindView(R.id.tv_select)
    TextView mSelectTv;

    @BindView(R.id.iv_photo)
    ImageView mPhotoIv;

    @BindView(R.id.tv_edit)
    TextView mEditTv;


    private SelectPhotoListener listener;

    public SelectPhotoView(Context context) {
        this(context, null);
    }

    public SelectPhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectPhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflating with this as the root attaches the layout's views as children, and they must
        // exist before bind looks them up.
        LayoutInflater.from(getContext()).inflate(R.layout.view_select_photo, this);
        ButterKnife.bind(this);
    }

    public void setSelectText(String select) {
        // Shows the select row and hides the photo and edit label, which undoes any earlier
        // setPhoto.
        mSelectLl.setVisibility(View.VISIBLE);
        mPhotoIv.setVisibility(View.GONE);
        mEditTv.setVisibility(View.GONE);
        mSelectTv.setText(select);
    }

    public void setSelectTip(String tip) {
        mTipTv.setText(tip);
    }

    public void setPhoto(Bitmap bitmap) {
        // Hides the select row and shows the photo and edit label; a later setSelectText reverses
        // this.
        mSelectLl.setVisibility(View.GONE);
        mPhotoIv.setVisibility(View.VISIBLE);
        mEditTv.setVisibility(View.VISIBLE);
        mPhotoIv.setImageBitmap(bitmap);
    }

    @OnClick({R.id.ll_select, R.id.tv_edit})
    public void selectClick(View view) {
        // With no listener set, a tap does nothing.
        if (listener != null)
            listener.onSelectClick();
    }

    public void setSelectPhotoListener(SelectPhotoListener listener) {
        this.listener = listener;
    }
}
