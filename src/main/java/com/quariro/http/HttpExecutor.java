/*
 * Sends ordinary requests: it builds the OkHttp request from RequestParams, logs it, fails fast
 * when offline, and otherwise registers the callback and enqueues the call with a
 * ResponseCallback.
 */
package com.quariro.http;

import com.quariro.ErrorLogger;
import com.quariro.error.RequestException;
import com.quariro.network.NetworkUtils;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class HttpExecutor {
	final HttpClient2 client;
	OkHttpClient okHttpClient = null;

	public HttpExecutor(HttpClient2 client, OkHttpClient okHttpClient) {
		this.client = client;
		this.okHttpClient = okHttpClient;

	}

	/**
	 * @param url
	 * @param requestParams
	 * @param callback
	 */
	public void execute(String url, RequestParams requestParams, ResultCallback callback, Object requestTag) {
		Request.Builder builder = new Request.Builder();
		Request.Builder rq = client.buildRequest(builder, url, requestParams, callback);
		if (requestTag != null) rq.tag(requestTag);
		Request request = rq.build();

		// 记录请求日志
		ErrorLogger.log(String.format("请求地址(%s)：%s%n%s%s", request.method(), request.url(), request.headers(), requestParams != null ? requestParams.describeFormParams() : ""));

		// 检查网络连接
		if (!NetworkUtils.isConnected()) {
			// Offline failures skip postStart and pendingCalls; the callback gets only a failure
			// with code 100, followed by finish.
			callback.sendError(new RequestException(100));
			return;
		}

		// Same key rule as NetworkProgressListener, so progress updates can find this callback.
		Object tag = request.tag() == null ? request : request.tag();
		client.pendingCalls.put(tag, callback);

		// Start is posted before enqueueing, so onStart precedes any result.
		callback.postStart();
		Call call = okHttpClient.newCall(request);
		call.enqueue(new ResponseCallback(this, callback));
	}
}
