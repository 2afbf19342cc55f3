/*
 * Builds a full-screen dimmed popup that places a tip image just below a target view. The calls go
 * create, setTarget, optionally setOffset, then show, which reads the target's screen position at
 * that moment.
 */
package com.galdevex.android.view.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

/**
 * A one-off guide over the whole screen: the screen is dimmed and a tip image is shown under a
 * target view. A tap anywhere closes it.
 */
public class TipPopup extends PopupWindow implements View.OnClickListener {

    private final Activity activity;
    private View target;
    private int imageRes;
    private int offset;

    private TipPopup(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    public static TipPopup create(Activity activity) {
        return new TipPopup(activity);
    }

    public TipPopup setTarget(View target, int imageRes) {
        this.target = target;
        this.imageRes = imageRes;
        return this;
    }

    /**
     * Pixels between the bottom of the target and the top of the image.
     */
    public TipPopup setOffset(int offset) {
        this.offset = offset;
        return this;
    }

    public void show() {
        FrameLayout content = new FrameLayout(activity);
        content.setOnClickListener(this);
        ImageView image = new ImageView(activity);
        image.setImageResource(imageRes);
        int[] location = new int[2];
        // The target must be laid out and on screen here, or its location and height are not yet
        // known.
        target.getLocationOnScreen(location);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = location[0];
        // A target at (40, 300) that is 100 px tall, with offset 20, puts the image's top-left at
        // (40, 420).
        params.topMargin = location[1] + target.getHeight() + offset;
        content.addView(image, params);
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // The translucent black background is what dims the whole screen.
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        setOutsideTouchable(true);
        // Focusable, so the popup takes the back key and touches before the activity does.
        setFocusable(true);
        showAtLocation(target, Gravity.NO_GRAVITY, 0, 0);
    }

    @Override
    public void onClick(View v) {
        // The content fills the screen, so a tap anywhere closes the popup.
        dismiss();
    }
}
