/*
 * Sends the logout request when onReload fires: a form parameter post=true goes to
 * user/json/logout.htm. MoreLogoutCallback handles the reply while showing the logging_out text.
 */
package com.galdevex.android.fragment;

import com.galdevex.android.R;
import com.galdevex.android.utils.RequestUtils;
import com.galdevex.android.view.OnReloadListener;
import com.quariro.http.HttpClient2;
import com.quariro.http.RequestParams;

class MoreLogoutAction implements OnReloadListener {
  final MoreFragment fragment;

  MoreLogoutAction(MoreFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onReload() {
    RequestParams params = RequestUtils.buildRequestParams();
    params.addFormParam("post", "true");
    // The callback is given this action as its owner, which is how it reaches the fragment once
    // the reply arrives.
    HttpClient2.enqueueRequest(RequestUtils.buildUrl("user/json/logout.htm"),
        params, new MoreLogoutCallback(this, fragment.context, fragment.getString(R.string.logging_out)), this);
  }
}
