/*
 * Starts file downloads. It can resume from an existing partial file via a Range header, then
 * follows the same log, network-check, register and enqueue steps as HttpExecutor, with
 * DownloadCallback handing the response on for the target path.
 */
package com.quariro.http;

import java.io.File;

import com.quariro.ErrorLogger;
import com.quariro.error.RequestException;
import com.quariro.network.NetworkUtils;
import okhttp3.Call;
import okhttp3.Request;

public class RequestSender {
	final HttpClient2 client;

	public RequestSender(HttpClient2 client) {
		this.client = client;
	}

	/**
	 * 下载文件，支持断点续传
	 *
	 * @param url
	 * @param requestParams
	 * @param target
	 * @param resume
	 * @param downloadCallback
	 * @param requestTag
	 */
	public void executeDownload(String url, RequestParams requestParams, final String target, boolean resume, final ResultCallback downloadCallback, Object requestTag) {

		long existingFileSize = 0;
		// With resume, an existing 1024-byte file yields the header "bytes=1024-"; a missing or
		// empty file sends no Range header, so the whole file is requested.
		if (resume) {
			File tmpFile = new File(target);
			if (tmpFile.isFile() && tmpFile.exists()) {
				existingFileSize = tmpFile.length();
			}
		}

		Request.Builder builder = new Request.Builder();
		Request.Builder rq = client.buildRequest(builder, url, requestParams, null);

		if (requestTag != null) rq.tag(requestTag);
		if (resume && existingFileSize > 0) rq.header("RANGE", "bytes=" + existingFileSize + "-");

		Request request = rq.build();

		// 记录请求日志
		ErrorLogger.log(String.format("请求地址(%s)：%s%n%s%s", request.method(), request.url(), request.headers(), requestParams != null ? requestParams.describeFormParams() : ""));

		// 检查网络连接
		if (!NetworkUtils.isConnected()) {
			// Offline: a failure with code 100 and a finish are posted, but no start.
			downloadCallback.sendError(new RequestException(100));
			return;
		}

		Object tag = request.tag() == null ? request : request.tag();
		client.pendingCalls.put(tag, downloadCallback);

		// onStart is posted before the call is queued.
		downloadCallback.postStart();
		Call call = client.okHttpClient.newCall(request);
		call.enqueue(new DownloadCallback(this, downloadCallback, target, resume));
	}
}
