/*
 * OkHttp callback for file downloads. A cancelled call is reported as a cancel and any other
 * transport failure as error 404. Every received response goes to FileResponseParser with the
 * target path and resume flag.
 */
package com.quariro.http;

import java.io.IOException;

import com.quariro.error.RequestException;
import com.quariro.http.parser.FileResponseParser;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class DownloadCallback implements Callback {
	final RequestSender sender;
	final ResultCallback callback;
	final String filePath;
	final boolean resume;

	DownloadCallback(RequestSender sender, ResultCallback callback, String filePath, boolean resume) {
		this.sender = sender;
		this.callback = callback;
		this.filePath = filePath;
		this.resume = resume;
	}

	@Override
	public void onFailure(Call call, IOException e) {
		if (call.isCanceled()) {
			callback.postCancel();
		} else {
			// The IOException itself is dropped; callers only see code 404.
			callback.sendError(new RequestException(404));
		}
	}

	@Override
	public void onResponse(Call call, Response response) {
		FileResponseParser tresp = new FileResponseParser();
		tresp.parse(response, callback, filePath, resume);
	}
}
