/*
 * Runs a one-second countdown over HomeFragment.timestamps, whose keys double as positions in
 * bidAdapter's data list. Each message takes 1000 ms off every entry, copies the result into the
 * matching row while hasLoaded is false, and posts again to fragment.handler while any entry still
 * had time left.
 */
package com.galdevex.android.fragment;

import android.os.Handler;
import android.os.Message;

import com.galdevex.android.constants.Consts;
import com.quariro.data.BaseResult;

class CountDownHandler extends Handler {
    final HomeFragment fragment;

    CountDownHandler(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    public void handleMessage(Message message) {
        boolean stillCounting = false;
        int size = this.fragment.timestamps.size();
        for (int i = 0; i < size; i++) {
            int keyAt = this.fragment.timestamps.keyAt(i);
            long longValue = this.fragment.timestamps.get(keyAt).longValue();
            long remaining = 0;
            // Values of 1000 or less drop to 0 and do not keep the loop alive; 1500 becomes 500,
            // then 0 on the next tick.
            if (longValue > 1000) {
                remaining = longValue - 1000;
                stillCounting = true;
            }
            this.fragment.timestamps.put(keyAt, Long.valueOf(remaining));
            if (!this.fragment.hasLoaded) {
                BaseResult result = (BaseResult) this.fragment.bidAdapter.getDataList().get(keyAt);
                if (result != null) {
                    // On reaching 0, bidType 3 rows take Consts.TBZ and every other row takes
                    // Consts.RZZ.
                    if (remaining == 0) {
                        if (result.getInt("bidType") == 3) {
                            result.put("status", Consts.TBZ.name());
                            result.put("statusName", Consts.TBZ.getChineseName());
                        } else {
                            result.put("status", Consts.RZZ.name());
                            result.put("statusName", Consts.RZZ.getChineseName());
                        }
                    }
                    result.put("leftTimeMills", Long.valueOf(remaining));
                }
            }
        }
        if (!this.fragment.hasLoaded) {
            this.fragment.bidAdapter.notifyDataSetChanged();
        }
        if (stillCounting) {
            this.fragment.handler.sendEmptyMessageDelayed(0, 1000);
        }
    }
}
