package com.galdevex.android.presenter.base;

import android.support.v4.app.Fragment;

import com.galdevex.android.activity.base.BaseActivity;
import com.galdevex.android.api.UrlUtils;
import com.galdevex.android.fragment.base.BaseFragment;
import com.quariro.error.RequestException;
import com.quariro.http.HttpClient2;
import com.quariro.http.RequestParams;

import java.lang.reflect.Type;

/**
 * Holds the attached view and sends the presenter's requests. Requests are tagged with the view,
 * so they are cancelled when the view goes away.
 */
public abstract class BasePresenterImpl<V> implements BasePresenter {

    protected V view;

    @SuppressWarnings("unchecked")
    @Override
    public void attachView(Object view) {
        this.view = (V) view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    protected boolean isViewAttached() {
        return view != null;
    }

    /**
     * Requests path and reads the reply's fields (or those under key, when key is not null) into
     * type.
     */
    protected <T> void request(String path, RequestParams params, String key, Type type,
            DataListener<T> listener) {
        HttpClient2.enqueueRequest(UrlUtils.getUrl(path), params,
                new DataCallback<T>(this, key, type, listener), view);
    }

    /** A reply that arrived shows a fragment's content, which its load had hidden behind the loading view. */
    protected void showContent() {
        if (view instanceof BaseFragment) {
            ((BaseFragment) view).showContent();
        }
    }

    /**
     * A failed request shows the view's error page, whose retry loads again. A reply the server
     * refused is shown as a toast, and one that needs login opens the login or gesture screen.
     */
    protected void showFailure(RequestException e, boolean mustLogin) {
        if (e.getErrorCode() != 2002 && view instanceof BaseActivity) {
            ((BaseActivity) view).showError(e);
            return;
        }
        if (e.getErrorCode() != 2002 && view instanceof BaseFragment) {
            ((BaseFragment) view).showError(e);
            return;
        }
        Object host = view instanceof Fragment ? ((Fragment) view).getActivity() : view;
        if (host instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) host;
            activity.showToast(e.getMessage());
            if (mustLogin) {
                activity.navigateLogin();
            }
        }
    }
}
