/*
 * Same handling as MessageClearCallback: errors are logged and nothing more, and a reply whose
 * success flag is false does nothing. A successful reply posts a new SupportUtils to the default
 * EventBus if MessageFragment is still added.
 */
package com.galdevex.android.fragment;

import org.greenrobot.eventbus.EventBus;

import com.galdevex.android.utils.SupportUtils;
import com.quariro.ErrorLogger;
import com.quariro.data.BaseResult;
import com.quariro.error.RequestException;
import com.quariro.http.ResultCallback;

class MessageReadCallback extends ResultCallback<BaseResult> {
  final MessageFragment fragment;

  MessageReadCallback(MessageFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onFailure(RequestException error) {
    ErrorLogger.error(error.getMessage());
  }

  @Override
  public void onSuccess(BaseResult data) {
    if (data.getBoolean("success")) {
      if (fragment.isAdded()) {
        EventBus.getDefault().post(new SupportUtils());
      }
    }
  }
}
