// Stand-in for the PullToRefresh library's LoadingLayout (no served artifact): the header or footer
// that shows while pulling and refreshing. An image, a progress spinner and a label; subclasses
// (DefaultLoadingLayout) react to the states through the *Impl methods.
package com.handmark.pulltorefresh.library.internal;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.R;

public abstract class LoadingLayout extends FrameLayout {
    protected ImageView mHeaderImage;
    protected ProgressBar mHeaderProgress;
    private final TextView mHeaderText;
    private final CharSequence mPullLabel;
    private final CharSequence mReleaseLabel;
    private final CharSequence mRefreshingLabel;

    /**
     * Builds the header for a pull from the start, or the footer for PULL_FROM_END. The styled
     * attributes may be null; this layout reads none of them.
     */
    public LoadingLayout(Context context, PullToRefreshBase.Mode mode,
                         PullToRefreshBase.Orientation scrollDirection, TypedArray attrs) {
        super(context);
        boolean fromEnd = mode == PullToRefreshBase.Mode.PULL_FROM_END;
        mPullLabel = context.getString(fromEnd ? R.string.pull_to_refresh_from_bottom_pull_label
                : R.string.pull_to_refresh_pull_label);
        mReleaseLabel = context.getString(fromEnd ? R.string.pull_to_refresh_from_bottom_release_label
                : R.string.pull_to_refresh_release_label);
        mRefreshingLabel = context.getString(fromEnd ? R.string.pull_to_refresh_from_bottom_refreshing_label
                : R.string.pull_to_refresh_refreshing_label);

        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        LinearLayout inner = new LinearLayout(context);
        inner.setGravity(Gravity.CENTER);
        inner.setPadding(padding, padding, padding, padding);
        mHeaderImage = new ImageView(context);
        mHeaderProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        mHeaderProgress.setVisibility(View.GONE);
        mHeaderText = new TextView(context);
        mHeaderText.setPadding(padding, 0, 0, 0);
        inner.addView(mHeaderImage);
        inner.addView(mHeaderProgress);
        inner.addView(mHeaderText);
        // The header grows downwards from the top, so its content sits at its bottom edge; the
        // footer the other way round.
        addView(inner, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                fromEnd ? Gravity.TOP : Gravity.BOTTOM));

        Drawable drawable = context.getResources().getDrawable(getDefaultDrawableResId(), context.getTheme());
        mHeaderImage.setImageDrawable(drawable);
        onLoadingDrawableSet(drawable);
        reset();
    }

    /** scaleOfLayout: the pulled distance over the distance that triggers a refresh. */
    public final void onPull(float scaleOfLayout) {
        onPullImpl(scaleOfLayout);
    }

    public final void pullToRefresh() {
        mHeaderText.setText(mPullLabel);
        pullToRefreshImpl();
    }

    public final void releaseToRefresh() {
        mHeaderText.setText(mReleaseLabel);
        releaseToRefreshImpl();
    }

    public final void refreshing() {
        mHeaderText.setText(mRefreshingLabel);
        refreshingImpl();
    }

    public final void reset() {
        mHeaderText.setText(mPullLabel);
        resetImpl();
    }

    protected abstract int getDefaultDrawableResId();

    protected abstract void onLoadingDrawableSet(Drawable imageDrawable);

    protected abstract void onPullImpl(float scaleOfLayout);

    protected abstract void pullToRefreshImpl();

    protected abstract void refreshingImpl();

    protected abstract void releaseToRefreshImpl();

    protected abstract void resetImpl();
}
