/*
 * Lazily created singleton that owns the shared OkHttp client and turns RequestParams into OkHttp
 * requests. Plain requests go through HttpExecutor and downloads through RequestSender. Both build
 * the request with buildRequest, register the callback in pendingCalls under the request tag (or
 * the Request itself), and enqueue the call. The network progress interceptor and upload progress
 * bodies report back to those same callbacks, and cancellation by tag runs through CancelTagTask
 * into cancelTag.
 */
package com.quariro.http;

import android.net.Uri;

import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import com.quariro.http.body.ProgressRequestBody;
import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * 
 * HTTP请求操作类
 */
public class HttpClient2 {
	private static HttpClient2 instance;

	OkHttpClient okHttpClient;

	private RequestSender requestSender;
	private HttpExecutor httpExecutor;

	/**
	 * Callbacks of in-flight requests, keyed by request tag or by the Request when untagged;
	 * NetworkProgressListener looks them up to post progress and removes them when done. Weak keys
	 * let entries disappear once a key is no longer referenced elsewhere, and the synchronized
	 * wrapper lets network threads and callers share the map.
	 */
	Map<Object, ResultCallback> pendingCalls = Collections.synchronizedMap(new WeakHashMap<Object, ResultCallback>());

	/**
	 * 构造器
	 */
	private HttpClient2() {
		requestSender = new RequestSender(this);
		httpExecutor = null;
		OkHttpClient.Builder builder = new OkHttpClient.Builder();
		CookieManager cookieHandler = new CookieManager();
		// ACCEPT_NONE makes the cookie manager reject every cookie it is offered, so responses do
		// not set cookies for later requests.
		cookieHandler.setCookiePolicy(CookiePolicy.ACCEPT_NONE);
		builder.cookieJar(new CookieHandlerJar(cookieHandler));
		builder.hostnameVerifier(new DefaultHostnameVerifier(this));
		builder.connectTimeout(10, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).writeTimeout(20, TimeUnit.SECONDS);
		builder.addNetworkInterceptor(new ProgressInterceptor(this));
		this.okHttpClient = builder.build();

		// Created only after build() because the executor sends its calls through the finished
		// client.
		this.httpExecutor = new HttpExecutor(this, okHttpClient);
	}

	/**
	 * 得到单例的HttpClient对象
	 */
	public static HttpClient2 getInstance() {
		// The lock is taken only while instance is still null; the second check inside stops a
		// thread that waited on the lock from building another client.
		if (instance == null) {
			synchronized (HttpClient2.class) {
				if (instance == null) instance = new HttpClient2();
			}
		}
		return instance;
	}

	private String guessMimeType(String path) {
		FileNameMap fileNameMap = URLConnection.getFileNameMap();
		String contentTypeFor = fileNameMap.getContentTypeFor(path);
		// Unknown extensions fall back to a generic binary type; for example, a name like data.xyz
		// with no mapping gets application/octet-stream.
		if (contentTypeFor == null) {
			contentTypeFor = "application/octet-stream";
		}
		return contentTypeFor;
	}

	/**
	 * 取消所有未执行的或正在执行的请求
	 * 
	 * @param tag
	 * 
	 */
	public static void cancelRequests(final Object tag) {
		new CancelTagTask(tag).execute();
	}

	/**
	 * 发送请求提交到队列
	 * 
	 * @param url
	 * @param requestParams
	 * @param callback
	 */
	public static <T> void enqueueRequest(String url, RequestParams requestParams, ResultCallback<T> callback) {
		enqueueRequest(url, requestParams, callback, null);
	}

	/**
	 * 发送请求提交到队列
	 * 
	 * @param url
	 * @param requestParams
	 * @param callback
	 */
	public static <T> void enqueueRequest(String url, RequestParams requestParams, ResultCallback<T> callback, Object tag) {
		HttpClient2.getInstance().obtainHttpExecutor().execute(url, requestParams, callback, tag);
	}

	/**
	 * 下载文件
	 * 
	 * @param url
	 * @param requestParams
	 * @param target
	 * @param downloadCallback
	 */
	public static <T> void downloadFile(String url, RequestParams requestParams, String target, ResultCallback<T> downloadCallback, Object requestTag) {
		downloadFile(url, requestParams, target, false, downloadCallback, requestTag);
	}

	/**
	 * 下载文件
	 * 
	 * @param url
	 * @param requestParams
	 * @param target
	 * @param resume
	 *            断点续传
	 * @param downloadCallback
	 */
	public static <T> void downloadFile(String url, RequestParams requestParams, String target, boolean resume, ResultCallback<T> downloadCallback,
			Object requestTag) {
		HttpClient2.getInstance().getRequestSender().executeDownload(url, requestParams, target, resume, downloadCallback, requestTag);
	}

	/**
	 * 下载文件
	 * 
	 * @param url
	 * @param target
	 * @param resume
	 *            断点续传
	 * @param downloadCallback
	 */
	public static <T> void downloadFile(String url, String target, boolean resume, ResultCallback<T> downloadCallback, Object requestTag) {
		downloadFile(url, null, target, resume, downloadCallback, requestTag);
	}

	public static OkHttpClient getOkHttpClient() {
		return HttpClient2.getInstance().okHttpClient;
	}

	final void cancelTag(Object tag) {
		for (Call call : okHttpClient.dispatcher().queuedCalls()) {
			// The tag must be non-null since equals is called on it; cancelled calls reach
			// onFailure with isCanceled true and are reported as cancels.
			if (tag.equals(call.request().tag())) {
				call.cancel();
			}
		}
		for (Call call : okHttpClient.dispatcher().runningCalls()) {
			if (tag.equals(call.request().tag())) {
				call.cancel();
			}
		}
	}

	public static HttpExecutor obtainHttpExecutor() {
		return HttpClient2.getInstance().getHttpExecutor();
	}

	/**
	 * @return the httpExecutor
	 */
	private HttpExecutor getHttpExecutor() {
		return httpExecutor;
	}

	private RequestSender getRequestSender() {
		return requestSender;
	}

	/**
	 * 根据请求参数设置请求头、地址和请求体
	 */
	public Request.Builder buildRequest(Request.Builder builder, String url, RequestParams requestParams, final ResultCallback callback) {
		// Without params the request is a bodyless GET of the bare url.
		if (requestParams == null) {
			builder.url(url);
		} else {
			if (requestParams.getHeaders() != null) {
				for (Header header : requestParams.getHeaders()) {
					builder.addHeader(header.name, header.value);
				}
			}
			StringBuffer queryString = new StringBuffer();
			if (requestParams.getQueryParams() != null) {
				for (Param param : requestParams.getQueryParams()) {
					// The first pair opens with '?' and later ones with '&'; only values are
					// encoded, so a=1 and b='x y' give url?a=1&b=x%20y.
					if (queryString.length() > 0) {
						queryString.append("&").append(param.name).append("=").append(Uri.encode(param.value));
					} else {
						queryString.append("?").append(param.name).append("=").append(Uri.encode(param.value));
					}
				}
			}
			builder.url(url + queryString.toString());

			// Files force a multipart POST that also carries the form fields, wrapped so upload
			// progress reaches the callback. Without files, form fields become a url-encoded POST,
			// and with neither the builder stays a GET.
			if (requestParams.getFiles() != null) {
				MultipartBody.Builder multipartBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
				if (requestParams.getFormParams() != null) {
					for (Param param : requestParams.getFormParams()) {
						multipartBuilder.addFormDataPart(param.name, param.value);
					}
				}

				for (FilePart filePart : requestParams.getFiles()) {
					String fileName = filePart.file.getName();
					RequestBody fileBody = RequestBody.create(MediaType.parse(guessMimeType(fileName)), filePart.file);
					multipartBuilder.addFormDataPart(filePart.name, fileName, fileBody);
				}
				MultipartBody requestBody = multipartBuilder.build();
				builder.post(new ProgressRequestBody(requestBody, new ProgressAdapter(this, callback)));
			} else if (requestParams.getFormParams() != null) {
				FormBody.Builder formBuilder = new FormBody.Builder();
				for (Param param : requestParams.getFormParams()) {
					formBuilder.add(param.name, param.value);
				}
				builder.post(formBuilder.build());
			}
		}

		return builder;
	}
}
