/*
 * Adds a parallel start to AsyncTask by handing the params to executeOnExecutor with the shared
 * THREAD_POOL_EXECUTOR. The method is final because @SafeVarargs may only mark methods that cannot
 * be overridden.
 */
package com.quariro.task;

import android.os.AsyncTask;

/**
 * 后台任务基类：execute 按顺序执行，start 在线程池中并行执行
 */
public abstract class AsyncTaskBase<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {

    @SafeVarargs
    public final AsyncTask<Params, Progress, Result> start(Params... params) {
        return executeOnExecutor(THREAD_POOL_EXECUTOR, params);
    }
}
