/*
 * Gives EventBus a prebuilt table of subscriber methods, keyed by subscriber class. The static
 * initializer fills the map once, when the class loads, through addSubscriberInfo.
 * getSubscriberInfo then answers each lookup from that map alone. Each entry names the handler
 * method, its event type and main-thread delivery.
 */
package com.galdevex.android;

import com.galdevex.android.fragment.HomeFragment;
import com.galdevex.android.utils.RefreshEvent;
import com.galdevex.android.utils.SupportUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class EventBusIndex implements SubscriberInfoIndex {
    /**
     * Keyed by the exact subscriber class, and filled with put, so a second entry for the same
     * class replaces the first.
     */
    private static final Map<Class<?>, SubscriberInfo> subscriberIndex = new HashMap<>();

    private static void addSubscriberInfo(SubscriberInfo subscriberInfo) {
        subscriberIndex.put(subscriberInfo.getSubscriberClass(), subscriberInfo);
    }

    static {
        // HomeFragment's onNoticeMenuEvent is listed with SupportUtils as its event type, while
        // both base classes list onRefreshEvent for RefreshEvent.
        addSubscriberInfo(new SimpleSubscriberInfo(HomeFragment.class, true, new SubscriberMethodInfo[]{new SubscriberMethodInfo("onNoticeMenuEvent", SupportUtils.class, ThreadMode.MAIN)}));
        addSubscriberInfo(new SimpleSubscriberInfo(com.galdevex.android.activity.base.BaseActivity.class, true, new SubscriberMethodInfo[]{new SubscriberMethodInfo("onRefreshEvent", RefreshEvent.class, ThreadMode.MAIN)}));
        addSubscriberInfo(new SimpleSubscriberInfo(com.galdevex.android.fragment.base.BaseFragment.class, true, new SubscriberMethodInfo[]{new SubscriberMethodInfo("onRefreshEvent", RefreshEvent.class, ThreadMode.MAIN)}));
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> cls) {
        // The lookup matches the exact class only, so a class that is not listed gets null, even
        // if its superclass is listed.
        SubscriberInfo info = subscriberIndex.get(cls);
        if (info != null) {
            return info;
        }
        return null;
    }
}
