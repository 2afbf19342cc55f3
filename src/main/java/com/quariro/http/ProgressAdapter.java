package com.quariro.http;

import com.quariro.http.progress.DownloadProgress;
import com.quariro.http.progress.ProgressListener;

class ProgressAdapter implements ProgressListener {

	final HttpClient2 client;
	final ResultCallback callback;

	ProgressAdapter(HttpClient2 client, ResultCallback callback) {
		this.client = client;
		this.callback = callback;
	}

	@Override
	public void onProgress(long completed, long totalSize, boolean done) {
		// postProgress throttles intermediate updates; the final update is sent with isEnd
		// true so it always gets through.
		callback.postProgress(new DownloadProgress(completed, totalSize, done), done);
	}
}
