package com.galdevex.android.presenter.base;

/**
 * Receives the entity read from a successful reply. A failure is shown as a toast unless
 * onFailure returns true. onFinish runs after success and failure.
 */
public interface DataListener<T> {

    void onData(T data);

    default boolean onFailure(int code, String message) {
        return false;
    }

    /** Upload progress of a request that sends files. */
    default void onProgress(long completed, long total) {
    }

    default void onFinish() {
    }
}
