/*
 * Serves as the empty-list button action for TZZ records: it starts MainActivity with index 1 and
 * bidIndex 1 extras, then finishes the current activity so it does not stay underneath.
 */
package com.galdevex.android.fragment;

import android.content.Intent;

import com.galdevex.android.activity.MainActivity;
import com.galdevex.android.view.OnErrorRetryListener;

class InvestmentRetryAction implements OnErrorRetryListener {
  final InvestmentDataCallback callback;

  InvestmentRetryAction(InvestmentDataCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onRetry() {
    Intent intent = new Intent(callback.fragment.context, MainActivity.class);
    intent.putExtra("index", 1);
    intent.putExtra("bidIndex", 1);
    callback.fragment.startActivity(intent);
    callback.fragment.getActivity().finish();
  }
}
