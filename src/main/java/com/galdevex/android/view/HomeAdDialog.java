/*
 * A dialog that shows a remote advert image scaled to the screen width. The image area acts as a
 * confirm button and there is a separate close button. The constructor sets the layout, binds the
 * views and starts the Glide load at once; the bitmap arrives later in the SimpleTarget, which
 * resizes mHomeAdIv to the bitmap's aspect ratio. Either click dismisses the dialog first and then
 * calls its listener, if one has been set.
 */
package com.galdevex.android.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.galdevex.android.R;
import com.galdevex.android.api.UrlUtils;

public class HomeAdDialog extends Dialog {

    @BindView(R.id.mHomeAd_rl) RelativeLayout mHomeAd_rl;
    @BindView(R.id.mHomeAdIv) ImageView mHomeAdIv;
    @BindView(R.id.mCancel_btn) ImageButton mCancel_btn;

    /**
     * Both listeners may stay null; each click handler checks before calling.
     */
    private OnHomeAdConfirmListener confirmListener;
    private OnHomeAdCancelListener cancelListener;

    /**
     * Passed through UrlUtils.getUrl before it is loaded.
     */
    private String imageUrl;

    public HomeAdDialog(Context context, String imageUrl) {
        super(context, R.style.edit_dialog);
        this.imageUrl = imageUrl;
        initView();
    }

    private void initView() {
        this.setContentView(R.layout.dialog_home_ad);
        ButterKnife.bind(this);
        // The back key and outside touches cannot close the dialog; only the two click handlers
        // do.
        this.setCancelable(false);

        loadImage();
    }

    private void loadImage() {
        Glide.with(getContext())
                .load(UrlUtils.getUrl(imageUrl))
                .asBitmap().placeholder(R.mipmap.zhanweitu)
                .listener(new RequestListener<String, Bitmap>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<Bitmap> target,
                            boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, String model,
                            Target<Bitmap> target, boolean isFromMemoryCache,
                            boolean isFirstResource) {
                        return false;
                    }
                })
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource,
                            GlideAnimation<? super Bitmap> glideAnimation) {
                        // scale the image to the screen width, keeping its aspect ratio
                        int width = getContext().getResources().getDisplayMetrics().widthPixels;
                        // rate is width over height. A 600 by 300 bitmap gives 2.0, and on a
                        // 1080-pixel-wide screen the height becomes 1080 / 2.0 = 540.
                        float rate = resource.getWidth() * 1.0f / resource.getHeight();
                        float _height = width / rate;
                        RelativeLayout.LayoutParams layoutParams =
                                (RelativeLayout.LayoutParams) mHomeAdIv.getLayoutParams();
                        layoutParams.width = width;
                        // The cast to int truncates. For a 700 by 400 bitmap the rate is 1.75, and
                        // 1080 / 1.75 = 617.14 becomes 617.
                        layoutParams.height = (int) _height;
                        // Setting the params again makes the view re-measure, because this
                        // callback can arrive after the dialog is already laid out.
                        mHomeAdIv.setLayoutParams(layoutParams);
                        mHomeAdIv.setImageBitmap(resource);
                    }
                });
    }

    @OnClick(R.id.mHomeAd_rl) public void confirmClick(View view) {
        // The dialog is dismissed before the listener runs, so the listener sees it already
        // closing.
        this.dismiss();
        if (confirmListener != null) {
            confirmListener.onConfirm();
        }
    }

    @OnClick(R.id.mCancel_btn) public void cancelClick(View view) {
        this.dismiss();
        if (cancelListener != null) {
            cancelListener.onCancel();
        }
    }

    /**
     * Returns this so the setters can be chained after the constructor.
     */
    public HomeAdDialog setConfirmListener(OnHomeAdConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    public HomeAdDialog setCancelBtnListener(OnHomeAdCancelListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

}
