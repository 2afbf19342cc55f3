/*
 * Ticks the countdowns in RegularFragment.pageTimes once per message, lowering each remaining time
 * by 1000 ms. Unless the list is scrolling, it copies each remaining time into the matching mRoot
 * item and refreshes the adapter. When an item reaches zero, its status is switched by bidType. It
 * posts the next tick only while some countdown still had more than one second left.
 */
package com.galdevex.android.fragment;

import android.os.Handler;
import android.os.Message;

import com.galdevex.android.constants.Consts;
import com.quariro.data.BaseResult;

// 倒计时处理
class RegularCountdownHandler extends Handler {
    final RegularFragment fragment;

    RegularCountdownHandler(RegularFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        boolean flag = false;
        int size = fragment.pageTimes.size();
        for (int idx = 0; idx < size; idx++) {
            int position = fragment.pageTimes.keyAt(idx);
            long mills = fragment.pageTimes.get(position);
            long nextMills = 0;
            // Any value of 1000 or less, including zero or a negative value, drops straight to 0.
            // For example, 2500 becomes 1500, then 500, then 0 over three ticks.
            if (mills > 1000) {
                flag = true;
                nextMills = mills - 1000;
            }
            fragment.pageTimes.put(position, nextMills);
            // While scrolling, pageTimes still counts down but items are left alone; a later tick
            // copies the current value over.
            if (!fragment.scrolling) {
                // 更新剩余时间
                BaseResult item = (BaseResult) fragment.mRoot.get(position);
                if (null != item) {
                    // An item at zero is given its final status on every tick that reaches it
                    // while not scrolling, so a zero reached during scrolling is applied on a
                    // later tick. bidType 3 becomes TBZ, and any other bidType becomes RZZ.
                    if (0 == nextMills) {
                        // 倒计时结束，按标的类型切换状态
                        int bidType = item.getInt("bidType");
                        if (3 == bidType) {
                            item.put("status", Consts.TBZ.name());
                            item.put("statusName", Consts.TBZ.getChineseName());

                        } else {
                            item.put("status", Consts.RZZ.name());
                            item.put("statusName", Consts.RZZ.getChineseName());
                        }
                    }
                    item.put("leftTimeMills", nextMills);
                }
            }
        }
        if (!fragment.scrolling) {
            // 更新适配器
            fragment.adapter.notifyDataSetChanged();
        }
        // If no countdown was above 1000 before this tick, no new message is posted, and the loop
        // stops until RegularLoadCallback starts it again.
        if (flag) {
            fragment.handler.sendEmptyMessageDelayed(0, 1000);
        }
    }
}
