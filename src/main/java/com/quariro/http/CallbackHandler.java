/*
 * Handler bound to a chosen Looper that passes every message it receives to
 * ResultCallback.handleMessage, so the callback hooks run on that Looper's thread.
 */
package com.quariro.http;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class CallbackHandler extends Handler {

	final ResultCallback outer;
	private final ResultCallback callback;

	CallbackHandler(ResultCallback outer, ResultCallback callback, Looper looper) {
		super(looper);
		this.outer = outer;
		this.callback = callback;
	}

	@Override
	public void handleMessage(Message message) {
		callback.handleMessage(message);
	}
}
