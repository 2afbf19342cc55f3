/*
 * Base for request result handlers that moves every event from network threads onto one Looper.
 * The post and send methods wrap events in Messages and send them through a lazily created
 * CallbackHandler, whose handleMessage switches on the message code to call the matching hook.
 * Each terminal event is followed by a finish message. The subclass's type argument, resolved at
 * construction, decides which parser handles the response.
 */
package com.quariro.http;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.quariro.ErrorLogger;
import com.quariro.error.RequestException;
import com.quariro.http.progress.DownloadProgress;

/**
 * 
 * 标题：请求结果回调类
 */
public abstract class ResultCallback<T> {
	/** 分发消息的Handler */
	protected Handler handler;
	/** 子类声明的泛型实际类型 */
	Type responseType;
	/**
	 * Looper that the hooks run on; it is the creating thread's Looper when none is given.
	 */
	private Looper looper;
	/**
	 * Uptime of the last throttled progress update; starts at 0.
	 */
	private long lastUpdateTime;

	protected void handleMessage(Message message) {
		try {
			Object response;
			switch (message.what) {
			case MESSAGE_START_START: // 开始
				onStart();
				break;
			case MESSAGE_START_SUCCESS: // 成功
				response = message.obj;
				onSuccess((T) response);
				break;
			case MESSAGE_START_FAILURE: // 失败
				response = message.obj;
				onFailure((RequestException) response);
				break;
			case MESSAGE_START_FINISH: // 完成
				onFinish();
				break;

			case MESSAGE_PROGRESS: // 文件下载进度
				response = message.obj;
				DownloadProgress downloadProgress = (DownloadProgress) response;
				onProgress(downloadProgress.getCompleted(), downloadProgress.getTotal(), downloadProgress.isDone());
				break;

			case MESSAGE_START_CANCEL:
				onCancel();
				break;
			default:
				break;
			}
		} catch (Exception e) {
			// Exceptions thrown by subclass hooks are logged and swallowed, so they do not escape
			// the Handler.
			ErrorLogger.log(e);
		}
	}

	/**
	 * The declared type argument, which picks the response parser.
	 */
	public Type getResponseType() {
		return responseType;
	}

	public ResultCallback() {
		this((Looper) null);
	}

	public ResultCallback(Looper looper) {
		this.looper = looper != null ? looper : Looper.myLooper();
		Class cls = getClass();
		this.responseType = resolveResponseType(cls);
	}

	static Type resolveResponseType(Class<?> clazz) {
		Type superclass = clazz.getGenericSuperclass();
		// Only a directly parameterized superclass yields a type: new ResultCallback<String>(){}
		// gives String.class, while a raw subclass gives null and so uses the generic parser.
		if (ParameterizedType.class.isAssignableFrom(superclass.getClass())) // 缺点是必须额外指定一个泛型子类
		{
			Type[] p = ((ParameterizedType) superclass).getActualTypeArguments();
			if (p != null && p.length > 0) return p[0];
		}
		return null;
	}

	protected Message obtainMessage(int what, Object obj) {
		// handler may still be null here on the first post; sendMessage on the handler later sets
		// the message's target.
		return Message.obtain(handler, what, obj);
	}

	/**
	 * 完成后调用，失败，成功，取消
	 */
	public void onFinish() {
	}

	/**
	 * 开始执行前
	 */
	public void onStart() {
	}

	public void onProgress(long completed, long total, boolean done) {
	}

	/**
	 * 失败，调用
	 *
	 * @param error
	 *            the underlying cause of the failure
	 */
	public abstract void onFailure(RequestException error);

	/**
	 * 成功，调用
	 *
	 * @param result
	 *            请求结果
	 */
	public abstract void onSuccess(T result);

	protected static final int MESSAGE_START_SUCCESS = 0;
	protected static final int MESSAGE_START_FAILURE = 1;
	protected static final int MESSAGE_START_START = 2;
	protected static final int MESSAGE_START_FINISH = 3;
	protected static final int MESSAGE_PROGRESS = 4;
	protected static final int MESSAGE_START_CANCEL = 6;

	protected void dispatchMessage(Message message) {
		// Created on first dispatch, bound to the chosen Looper.
		if (handler == null) handler = new CallbackHandler(this, this, looper);
		// Messages sent from an interrupted thread are dropped.
		if (!Thread.currentThread().isInterrupted()) {
			handler.sendMessage(message);
		}
	}

	public void postProgress(DownloadProgress downloadProgress, boolean isEnd) {
		if (isEnd) {
			dispatchMessage(obtainMessage(MESSAGE_PROGRESS, downloadProgress));
		} else {
			long timestamp = SystemClock.uptimeMillis();
			// At most one intermediate update per second: updates at uptime 5000, 5400 and 6100 ms
			// post the first and third; isEnd bypasses this check.
			if (timestamp - lastUpdateTime >= 1000) {
				lastUpdateTime = timestamp;
				dispatchMessage(obtainMessage(MESSAGE_PROGRESS, downloadProgress));
			}
		}

	}

	/**
	 * 成功，如果需要分发出去。
	 *
	 * @param object
	 *            请求结果
	 */
	public void postSuccess(T object) {
		dispatchMessage(obtainMessage(MESSAGE_START_SUCCESS, object));
		// Finish follows success here, as with failure and cancel, so onFinish runs after each
		// terminal event.
		dispatchMessage(obtainMessage(MESSAGE_START_FINISH, null));
	}

	/**
	 * 失败，如果需要分发出去。
	 *
	 * @param error
	 **/
	public void sendError(Exception error) {
		dispatchMessage(obtainMessage(MESSAGE_START_FAILURE, error));
		dispatchMessage(obtainMessage(MESSAGE_START_FINISH, null));
	}

	/** 取消请求 */
	protected void postCancel() {
		dispatchMessage(obtainMessage(MESSAGE_START_CANCEL, null));
		dispatchMessage(obtainMessage(MESSAGE_START_FINISH, null));
	}

	/**
	 * 取消请求事件
	 *
	 */
	public void onCancel() {
	}

	/**
	 * 开始请求
	 *
	 */
	public void postStart() {
		dispatchMessage(obtainMessage(MESSAGE_START_START, null));
	}
}
