/*
 * Maps each key to an absolute expiry time in milliseconds. A key counts as present only while the
 * current time is before its expiry. Expired keys are removed lazily, whenever get, put or
 * containsKey looks at them.
 */
package com.quariro.cache;

import java.util.concurrent.ConcurrentHashMap;

public class KeyExpiryMap<K, V> extends ConcurrentHashMap<K, Long> {
    private static final long serialVersionUID = 1L;
    private static final int DEFAULT_CONCURRENCY_LEVEL = 16;

    public KeyExpiryMap(int initialCapacity, float loadFactor,
                        int concurrencyLevel) {
        super(initialCapacity, loadFactor, concurrencyLevel);
    }

    public KeyExpiryMap(int initialCapacity, float loadFactor) {
        super(initialCapacity, loadFactor, DEFAULT_CONCURRENCY_LEVEL);
    }

    public KeyExpiryMap(int initialCapacity) {
        super(initialCapacity);
    }

    public KeyExpiryMap() {
    }

    @Override
    public synchronized Long get(Object key) {
        // Checking through containsKey makes an expired key return null and removes it.
        if (containsKey(key)) {
            return super.get(key);
        }

        return null;
    }

    @Override
    public synchronized Long put(K key, Long expiry) {
        // Removing a live entry first means super.put never finds a prior value, so this put
        // always returns null.
        if (containsKey(key)) {
            remove(key);
        }

        return super.put(key, expiry);
    }

    @Override
    public synchronized boolean containsKey(Object key) {
        Long expiry = super.get(key);
        // Example: put(k, now + 5000) keeps k present for five seconds; after that it is absent
        // and the call drops its entry.
        if (expiry != null && System.currentTimeMillis() < expiry) {
            return true;
        } else {
            remove(key);
            return false;
        }
    }

    @Override
    public synchronized Long remove(Object key) {
        return super.remove(key);
    }

    @Override
    public synchronized void clear() {
        super.clear();
    }
}
