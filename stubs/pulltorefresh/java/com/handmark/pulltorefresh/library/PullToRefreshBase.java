// Stand-in for the PullToRefresh library's PullToRefreshBase (no served artifact), with the load-more
// calls of the fork the app was written for. A vertical LinearLayout: a header LoadingLayout, the
// refreshable view, a footer LoadingLayout. Pulling past the header's height and letting go
// refreshes; startLoadingMore shows the footer and asks the OnRefreshListener2 for the next page.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.handmark.pulltorefresh.library.internal.DefaultLoadingLayout;
import com.handmark.pulltorefresh.library.internal.LoadingLayout;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /**
     * Only three modes here; the library's Mode also has BOTH and manual-refresh-only modes, which
     * this stub does not offer.
     */
    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END
    }

    /**
     * The library also offers HORIZONTAL; this stub lays out and pulls vertically only.
     */
    public enum Orientation {
        VERTICAL
    }

    public enum State {
        RESET, PULL_TO_REFRESH, RELEASE_TO_REFRESH, REFRESHING
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnLastItemVisibleListener {
        void onLastItemVisible();
    }

    /** Pulled distance per finger distance. */
    private static final float FRICTION = 2.0f;

    private final T mRefreshableView;
    private final LoadingLayout mHeaderLayout;
    private final LoadingLayout mFooterLayout;
    private final int mTouchSlop;
    private final int mRefreshHeight;
    private Mode mMode = Mode.PULL_FROM_START;
    /** The end the running pull or refresh comes from. */
    private Mode mCurrentMode = Mode.PULL_FROM_START;
    private State mState = State.RESET;
    private boolean mScrollLoadMore;
    private boolean mLoadingMore;
    private boolean mIsBeingDragged;
    private float mInitialY;
    private OnRefreshListener<T> mOnRefreshListener;
    private OnRefreshListener2<T> mOnRefreshListener2;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The release threshold here is a fixed 60 dp; in the library it is the size of the header
        // or footer loading layout.
        mRefreshHeight = (int) (60 * getResources().getDisplayMetrics().density);
        mHeaderLayout = createLoadingLayout(context, Mode.PULL_FROM_START);
        mRefreshableView = createRefreshableView(context, attrs);
        mFooterLayout = createLoadingLayout(context, Mode.PULL_FROM_END);
        super.addView(mHeaderLayout, -1, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        super.addView(mRefreshableView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        super.addView(mFooterLayout, -1, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
    }

    protected LoadingLayout createLoadingLayout(Context context, Mode mode) {
        return new DefaultLoadingLayout(context, mode, Orientation.VERTICAL, null);
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** Whether the refreshable view shows its very top, so a pull down may start. */
    protected abstract boolean isReadyForPullStart();

    /** Whether the refreshable view shows its very end, so a pull up may start. */
    protected abstract boolean isReadyForPullEnd();

    /** Children given in XML go into the refreshable view. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (!(mRefreshableView instanceof ViewGroup)) {
            throw new UnsupportedOperationException("Refreshable View is not a ViewGroup so can't addView");
        }
        ((ViewGroup) mRefreshableView).addView(child, index, params);
    }

    public T getRefreshableView() {
        return mRefreshableView;
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    /** True while a refresh or a load-more is running. */
    public boolean isRefreshing() {
        return mState == State.REFRESHING || mLoadingMore;
    }

    public void setOnRefreshListener(OnRefreshListener<T> listener) {
        mOnRefreshListener = listener;
        mOnRefreshListener2 = null;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        mOnRefreshListener2 = listener;
        mOnRefreshListener = null;
    }

    /** Shows the header refreshing and then calls the refresh listener, as a pull down does. */
    public void setRefreshing() {
        if (isRefreshing()) {
            return;
        }
        mCurrentMode = mMode == Mode.PULL_FROM_END ? Mode.PULL_FROM_END : Mode.PULL_FROM_START;
        setState(State.REFRESHING);
        post(new Runnable() {
            @Override
            public void run() {
                callRefreshListener();
            }
        });
    }

    /** Ends a running refresh; a running load-more goes on. */
    public void onRefreshComplete() {
        if (mState != State.RESET) {
            setState(State.RESET);
        }
    }

    /** Whether there is more to load: startLoadingMore does nothing while this is off. */
    public void setScrollLoadMore(boolean enabled) {
        mScrollLoadMore = enabled;
    }

    /** Shows the footer loading and asks OnRefreshListener2.onPullUpToRefresh for more. */
    public void startLoadingMore() {
        if (!mScrollLoadMore || isRefreshing()) {
            return;
        }
        mLoadingMore = true;
        setLoadingHeight(mFooterLayout, mRefreshHeight);
        mFooterLayout.refreshing();
        if (mOnRefreshListener2 != null) {
            mOnRefreshListener2.onPullUpToRefresh(this);
        }
    }

    /** Ends a load-more, and a refresh started by pulling up from the end. */
    public void onLoadMoreComplete() {
        mLoadingMore = false;
        if (mState != State.RESET && mCurrentMode == Mode.PULL_FROM_END) {
            setState(State.RESET);
        } else {
            setLoadingHeight(mFooterLayout, 0);
            mFooterLayout.reset();
        }
    }

    private void callRefreshListener() {
        if (mOnRefreshListener != null) {
            mOnRefreshListener.onRefresh(this);
        } else if (mOnRefreshListener2 != null) {
            if (mCurrentMode == Mode.PULL_FROM_END) {
                mOnRefreshListener2.onPullUpToRefresh(this);
            } else {
                mOnRefreshListener2.onPullDownToRefresh(this);
            }
        }
    }

    private LoadingLayout currentLayout() {
        return mCurrentMode == Mode.PULL_FROM_END ? mFooterLayout : mHeaderLayout;
    }

    private void setLoadingHeight(LoadingLayout layout, int height) {
        LayoutParams params = (LayoutParams) layout.getLayoutParams();
        if (params.height != height) {
            params.height = height;
            layout.setLayoutParams(params);
        }
    }

    private void setState(State state) {
        mState = state;
        LoadingLayout layout = currentLayout();
        switch (state) {
            case PULL_TO_REFRESH:
                layout.pullToRefresh();
                break;
            case RELEASE_TO_REFRESH:
                layout.releaseToRefresh();
                break;
            case REFRESHING:
                setLoadingHeight(layout, mRefreshHeight);
                layout.refreshing();
                break;
            default:
                setLoadingHeight(mHeaderLayout, 0);
                mHeaderLayout.reset();
                if (!mLoadingMore) {
                    setLoadingHeight(mFooterLayout, 0);
                    mFooterLayout.reset();
                }
                break;
        }
    }

    private boolean canPull() {
        return mMode != Mode.DISABLED && !isRefreshing();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!canPull()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialY = event.getY();
                mIsBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - mInitialY;
                // The move only has to pass the touch slop in the pull direction; by default the
                // library also requires the vertical distance to exceed the horizontal one, so
                // mostly sideways moves do not start a pull there.
                if (mMode == Mode.PULL_FROM_START && dy > mTouchSlop && isReadyForPullStart()
                        || mMode == Mode.PULL_FROM_END && -dy > mTouchSlop && isReadyForPullEnd()) {
                    mIsBeingDragged = true;
                    mCurrentMode = mMode;
                }
                break;
            default:
                mIsBeingDragged = false;
                break;
        }
        return mIsBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canPull()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialY = event.getY();
                return mMode == Mode.PULL_FROM_START ? isReadyForPullStart() : isReadyForPullEnd();
            case MotionEvent.ACTION_MOVE:
                if (!mIsBeingDragged) {
                    onInterceptTouchEvent(event);
                }
                if (mIsBeingDragged) {
                    pullTo(event.getY());
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!mIsBeingDragged) {
                    return false;
                }
                mIsBeingDragged = false;
                if (mState == State.RELEASE_TO_REFRESH && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    setState(State.REFRESHING);
                    callRefreshListener();
                } else {
                    setState(State.RESET);
                }
                return true;
            default:
                return mIsBeingDragged;
        }
    }

    private void pullTo(float y) {
        float distance = (y - mInitialY) / FRICTION;
        if (mCurrentMode == Mode.PULL_FROM_END) {
            distance = -distance;
        }
        int height = Math.max(0, Math.round(distance));
        LoadingLayout layout = currentLayout();
        // The pull resizes the loading layout's height at once, with no animation; the library
        // instead scrolls the whole view by the pulled distance and animates back when the pull
        // ends.
        setLoadingHeight(layout, height);
        layout.onPull(height / (float) mRefreshHeight);
        State state = height >= mRefreshHeight ? State.RELEASE_TO_REFRESH : State.PULL_TO_REFRESH;
        if (state != mState) {
            setState(state);
        }
    }
}
