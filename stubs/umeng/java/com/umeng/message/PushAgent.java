// Stand-in for Umeng push's PushAgent (no served artifact): no messages arrive; it keeps the aliases
// set on this device in memory and answers alias calls from them.
package com.umeng.message;

import android.content.Context;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public class PushAgent {
    private static final String TAG = "PushAgent";
    private static PushAgent instance;
    private final Set<String> aliases = new HashSet<>();

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void enable() {
        Log.d(TAG, "enable");
    }

    public void onAppStart() {
        Log.d(TAG, "onAppStart");
    }

    /** True once the alias of that type is set. */
    public synchronized boolean addAlias(String alias, String type) {
        aliases.add(type + ":" + alias);
        return true;
    }

    /** True when the alias of that type was set and is now gone. */
    public synchronized boolean removeAlias(String alias, String type) {
        return aliases.remove(type + ":" + alias);
    }

    public boolean deleteAlias(String alias, String type) {
        return removeAlias(alias, type);
    }
}
