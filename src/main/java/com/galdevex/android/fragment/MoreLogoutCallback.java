package com.galdevex.android.fragment;

import android.content.Context;

import com.galdevex.android.activity.MainActivity;
import com.galdevex.android.data.SessionManager;
import com.galdevex.android.utils.LoadingCallback;
import com.quariro.ErrorLogger;
import com.quariro.data.BaseResult;
import com.quariro.error.RequestException;

/**
 * Clears the session on a successful logout and then rebuilds the host's views.
 */
class MoreLogoutCallback extends LoadingCallback<BaseResult> {
  final MoreLogoutAction owner;

  MoreLogoutCallback(MoreLogoutAction owner, Context context, String msg) {
    super(context, msg);
    this.owner = owner;
  }

  @Override
  public void onFailure(RequestException error) {
    ErrorLogger.error(error.getMessage());
    owner.fragment.showToast(error.getMessage());
  }

  @Override
  public void onSuccess(BaseResult data) {
    if (!data.getBoolean("success")) {
      // A reply with success false is shown as a toast with the server message.
      onFailure(new RequestException(data.getString("message")));
    } else {
      // The token is cleared first, so updateView and initViews see a logged-out state; the user id
      // goes after initViews has taken it for removing the push alias.
      SessionManager.getInstance().setCookie("");
      owner.fragment.updateView();
      ((MainActivity) owner.fragment.getActivity()).initViews();
      SessionManager.getInstance().setUserId(0);
    }
  }
}
