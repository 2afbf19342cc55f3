/*
 * Forwards network-level transfer progress of one request to the callback registered under its
 * tag, and unregisters that callback once the transfer is done.
 */
package com.quariro.http;

import com.quariro.http.progress.DownloadProgress;
import com.quariro.http.progress.ProgressListener;
import okhttp3.Request;

class NetworkProgressListener implements ProgressListener {

	final ProgressInterceptor outer;
	final Request request;

	NetworkProgressListener(ProgressInterceptor outer, Request request) {
		this.outer = outer;
		this.request = request;
	}

	@Override
	public void onProgress(long completed, long totalSize, boolean done) {
		// With a total of -1 nothing is posted, and the entry is not removed here.
		if(totalSize!=-1){
			Object tag = request.tag() == null ? request : request.tag();
			ResultCallback callback = outer.client.pendingCalls.get(tag);
			if (callback != null) {
				callback.postProgress(new DownloadProgress(completed, totalSize, done), done);
				if (done) {
					outer.client.pendingCalls.remove(tag);
				}
			}
		}
	}
}
