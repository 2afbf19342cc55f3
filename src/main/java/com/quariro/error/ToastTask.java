/*
 * Shows a long toast from a background thread that it gives its own Looper.
 */
package com.quariro.error;

import android.content.Context;
import android.os.Looper;
import android.widget.Toast;

class ToastTask implements Runnable {

	private final Context context;
	private final String message;

	ToastTask(Context context, String message) {
		this.context = context;
		this.message = message;
	}

	@Override
	public void run() {
		Looper.prepare();
		Toast.makeText(context, message, Toast.LENGTH_LONG).show();
		// loop() blocks to keep this thread's Looper serving the toast; nothing here quits it.
		Looper.loop();
	}
}
