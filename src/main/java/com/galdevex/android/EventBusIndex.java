package com.galdevex.android;

import com.galdevex.android.fragment.HomeFragment;
import com.galdevex.android.utils.RefreshEvent;
import com.galdevex.android.utils.SupportUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.a.b_2;
import org.greenrobot.eventbus.a.c;
import org.greenrobot.eventbus.a.d;
import org.greenrobot.eventbus.a.e;

/**
 * The map is filled once, when the class loads, and is only read afterwards. Each class maps to
 * one entry, and adding the same class again replaces the earlier one.
 */
public class EventBusIndex implements d {
    private static final Map<Class<?>, c> subscriberIndex = new HashMap<>();

    private static void addSubscriberInfo(c subscriberInfo) {
        subscriberIndex.put(subscriberInfo.a(), subscriberInfo);
    }

    static {
        addSubscriberInfo(new b_2(HomeFragment.class, true, new e[]{new e("onNoticeMenuEvent", SupportUtils.class, ThreadMode.MAIN)}));
        addSubscriberInfo(new b_2(com.galdevex.android.activity.base.BaseActivity.class, true, new e[]{new e("onRefreshEvent", RefreshEvent.class, ThreadMode.MAIN)}));
        addSubscriberInfo(new b_2(com.galdevex.android.fragment.base.BaseFragment.class, true, new e[]{new e("onRefreshEvent", RefreshEvent.class, ThreadMode.MAIN)}));
    }

    @Override // org.greenrobot.eventbus.a.d
    public c a(Class<?> cls) {
        c info = subscriberIndex.get(cls);
        if (info != null) {
            return info;
        }
        return null;
    }
}
