/*
 * Handles the home page response. It stores the result on HomeFragment, ends the pull-to-refresh,
 * and then either takes the error path or fills the header, bid list and tab badge. Each bid whose
 * status is Consts.YFB gets a countdown in milliseconds, kept both on the bid and in
 * fragment.timestamps under its list index. The fragment's handler is then started to tick those
 * countdowns.
 */
package com.galdevex.android.fragment;

import android.view.View;

import java.util.Date;

import com.galdevex.android.constants.Consts;
import com.quariro.ErrorLogger;
import com.quariro.data.BaseResult;
import com.quariro.error.RequestException;
import com.quariro.http.ResultCallback;
import com.quariro.util.DateUtils;

class HomeDataCallback extends ResultCallback<BaseResult> {
  final HomeFragment fragment;

  HomeDataCallback(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onFailure(RequestException error) {
    ErrorLogger.error(error.getMessage());
    if (fragment.headerView != null) {
      fragment.headerView.setVisibility(View.GONE);
    }
    if (fragment.mPullRefreshListView.isRefreshing()) {
      fragment.mPullRefreshListView.onRefreshComplete();
    }
    fragment.showError(error);
  }

  @Override public void onSuccess(BaseResult data) {
    fragment.homeData = data;
    fragment.mPullRefreshListView.onRefreshComplete();
    // A reply with success false goes through onFailure as code 2002, carrying the server's
    // message.
    if (!fragment.homeData.getBoolean("success")) {
      String msg = fragment.homeData.getString("message");
      onFailure(new RequestException(2002, msg));
    } else {
      fragment.showContent();
      fragment.showHeaderData(fragment.homeData);
      BaseResult bids = fragment.homeData.getResult("bids");
      if (bids != null) {
        Date nowDate = DateUtils.parseDateTime(fragment.homeData
            .getString("nowDate"));
        int size = bids.size();
        for (int i = 0; i < size; ++i) {
          BaseResult bid = (BaseResult) bids.get(i);
          if (bid.getString("status").equals(Consts.YFB.name())) {
            // The countdown is measured from the server's nowDate, not the device clock;
            // releasedate 1,000,060,000 with nowDate 1,000,000,000 gives 60,000 ms.
            long diff = bid.getLong("releasedate") - nowDate.getTime();
            bid.put("leftTimeMills", diff);
            fragment.timestamps.put(i, diff);
          }
        }
        fragment.showBidList(bids);
      }
      // The unread-message count comes under bottomTip, the object MainActivity.updateTip reads.
      fragment.forwardToMainActivity(fragment.homeData.getResult("bottomTip"));
      // Posting only when no message 0 is pending keeps repeated refreshes from stacking several
      // one-second tick chains; with no countdowns, nothing is scheduled.
      if (!fragment.handler.hasMessages(0) && fragment.timestamps.size() > 0) {
        fragment.handler.sendEmptyMessageDelayed(0, 1000);
      }
    }
  }
}
