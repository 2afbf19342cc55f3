package com.galdevex.android.activity;

import com.galdevex.android.presenter.AccountSetPresenter;
import com.galdevex.android.view.OnReloadListener;
import com.galdevex.android.view.TipsConfirmListener;

/**
 * Confirms: account settings log out; the registration's leave dialog confirms staying, and the
 * dialog has already closed itself.
 */
class ExitConfirmListener implements OnReloadListener, TipsConfirmListener {
    final AccountSetActivity accountSetActivity;

    ExitConfirmListener(AccountSetActivity activity) {
        this.accountSetActivity = activity;
    }

    ExitConfirmListener(RegisterSecondActivity activity) {
        this.accountSetActivity = null;
    }

    @Override
    public void onReload() {
        ((AccountSetPresenter) accountSetActivity.getCurrentPresenter()).logout();
    }

    @Override
    public void onConfirm() {
    }
}
