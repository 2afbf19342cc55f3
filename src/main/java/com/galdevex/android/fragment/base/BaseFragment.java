/*
 * Gives subclasses a screen that swaps among three states inside one template layout: their own
 * content, a progress view, and an error view whose retry calls loadData again. onCreate stores
 * the host activity as context and creates and attaches an optional presenter; onCreateView
 * inflates the template, adds createContentView's result and registers with EventBus;
 * onDestroyView releases resources, unbinds Butter Knife and unregisters; onDestroy asks
 * HttpClient2 to cancel this fragment's requests and detaches the presenter. Subclasses fill in
 * loadData, reload and the other empty hooks.
 */
package com.galdevex.android.fragment.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.galdevex.android.R;
import com.galdevex.android.activity.GestureVerifyActivity;
import com.galdevex.android.activity.LoginActivity;
import com.galdevex.android.data.ConfigHelper;
import com.galdevex.android.data.SessionManager;
import com.galdevex.android.presenter.base.BasePresenter;
import com.galdevex.android.utils.RefreshEvent;
import com.galdevex.android.view.ErrorView;
import com.quariro.error.RequestException;
import com.quariro.http.HttpClient2;
import com.quariro.util.ViewUtils;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment extends Fragment {
    /**
     * Holds the view with the progressBar id, not subclass content; it is the loading indicator
     * that retryLoad shows.
     */
    private View contentView;
    private FrameLayout contentContainer;
    /**
     * Set in onCreate to the host activity and null before then, so showToast and trackEvent need
     * onCreate to have run.
     */
    public Context context;
    protected View rootView;
    public ErrorView errorView;
    protected Activity mActivity;
    protected Context mContext;
    private BasePresenter presenter;

    @Override
    public void onDestroy() {
        super.onDestroy();
        HttpClient2.cancelRequests(this);
        if (presenter != null) {
            presenter.detachView();
        }
    }

    public void openLoginOrGesture() {
        if (getActivity() != null) {
            SessionManager.getInstance().setCookie("");
            // The gesture screen is used only when gestures are enabled and both a username and a
            // gesture password are stored; otherwise the login screen opens.
            if (!SessionManager.getInstance().isGestureEnabled() || TextUtils.isEmpty(SessionManager.getInstance().getUsername()) || TextUtils.isEmpty(SessionManager.getInstance().getGesturePassword())) {
                getActivity().startActivity(new Intent(this.context, LoginActivity.class));
                return;
            }
            Intent intent = new Intent(this.context, GestureVerifyActivity.class);
            intent.putExtra("reLogin", true);
            getActivity().startActivity(intent);
        }
    }

    protected void reload() {
    }

    public abstract View createContentView(LayoutInflater layoutInflater);

    /**
     * Shows the progress view (VISIBLE is 0, GONE is 8) and hides content and error before
     * loadData runs, so a subclass's load callback must call showContent or showError to leave
     * this state.
     */
    protected void retryLoad() {
        this.contentContainer.setVisibility(8);
        this.contentView.setVisibility(0);
        this.errorView.setVisibility(8);
        loadData();
    }

    /**
     * After any of showContent, showError or retryLoad, exactly one of content, progress and error
     * is visible.
     */
    public void showContent() {
        this.contentContainer.setVisibility(0);
        this.contentView.setVisibility(8);
        this.errorView.setVisibility(8);
    }

    protected void loadData() {
    }

    /**
     * The screen's presenter; null for screens without one.
     */
    protected BasePresenter createPresenter() {
        return null;
    }

    protected BasePresenter getPresenter() {
        // A null from createPresenter is not cached, so createPresenter runs again on the next
        // call.
        if (presenter == null) {
            presenter = createPresenter();
        }
        return presenter;
    }

    /**
     * The presenter made in onCreate, the one this view is attached to.
     */
    public BasePresenter getCurrentPresenter() {
        return presenter;
    }

    /**
     * Same as showContent; the load callbacks call it once the reply is shown.
     */
    public void hideLoading() {
        showContent();
    }

    /**
     * An empty reply is shown as the error view only while the fragment is attached, since the
     * callbacks read its text from the resources.
     */
    public boolean canShowEmpty() {
        return isAdded();
    }

    /**
     * Lets the host reload the screen, as a RefreshEvent does.
     */
    public void refresh() {
        reload();
    }

    public void onError(int code, String message) {
        showError(new RequestException(code, message));
    }

    /**
     * Called with onHiddenChanged's argument when the host shows or hides this fragment.
     */
    protected void onVisibleChanged(boolean hidden) {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        onVisibleChanged(hidden);
    }

    /**
     * Stops what the fragment runs against its views; called when the view is destroyed.
     */
    protected void releaseResources() {
    }

    public void trackEvent(String eventId) {
        // Events are sent only when ConfigHelper reports analytics enabled, the same gate that
        // onResume and onPause use.
        if (ConfigHelper.getInstance(this.context).isAnalyticsEnabled()) {
            MobclickAgent.onEvent(this.context, eventId);
        }
    }

    public void trackEvent(String eventId, String label) {
        if (ConfigHelper.getInstance(this.context).isAnalyticsEnabled()) {
            MobclickAgent.onEvent(this.context, eventId, label);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The template must contain the errorView, progressBar and contentContainer ids, since the
        // state methods use all three.
        this.rootView = layoutInflater.inflate(R.layout.fragment_empty_template, viewGroup, false);
        this.errorView = (ErrorView) this.rootView.findViewById(R.id.errorView);
        this.errorView.setErrorClickListener(new ErrorRetryListener(this));
        this.contentView = this.rootView.findViewById(R.id.progressBar);
        this.contentContainer = (FrameLayout) this.rootView.findViewById(R.id.contentContainer);
        // createContentView runs on every view creation and its view is added to contentContainer.
        this.contentContainer.addView(createContentView(layoutInflater));
        // Pairs with the unregister in onDestroyView; EventBus throws if the same object registers
        // twice, so the pair must stay balanced across view recreation.
        EventBus.getDefault().register(this);
        return this.rootView;
    }

    public void showError(RequestException requestException) {
        this.contentContainer.setVisibility(8);
        this.contentView.setVisibility(8);
        this.errorView.setVisibility(0);
        this.errorView.setError(requestException);
    }

    public void showToast(String str) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.custom_toast_view, null);
        ((TextView) inflate.findViewById(R.id.tv_content)).setText(str);
        Toast toast = new Toast(this.context);
        // Gravity 80 is Gravity.BOTTOM, placing the toast 50 dp above the bottom edge; duration 0
        // is Toast.LENGTH_SHORT.
        toast.setGravity(80, 0, ViewUtils.dp2px(this.context, 50.0f));
        toast.setDuration(0);
        toast.setView(inflate);
        toast.show();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // mActivity, mContext and context all end up as the same host activity.
        this.context = getActivity();
        this.mActivity = getActivity();
        this.mContext = this.context;
        // The presenter is created and attached before any view exists, so presenter calls that
        // touch views must wait for onCreateView.
        presenter = getPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (ConfigHelper.getInstance(this.context).isAnalyticsEnabled()) {
            // Every subclass reports under this same page name.
            MobclickAgent.onPageStart("FragmentScreen");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (ConfigHelper.getInstance(this.context).isAnalyticsEnabled()) {
            MobclickAgent.onPageEnd("FragmentScreen");
        }
    }

    /**
     * Each RefreshEvent received while the view exists runs reload on ThreadMode.MAIN; reload is
     * empty here unless overridden.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshEvent refreshEvent) {
        reload();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // releaseResources runs before unbinding, so subclasses can still reach their bound views
        // while stopping work.
        releaseResources();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }
}
