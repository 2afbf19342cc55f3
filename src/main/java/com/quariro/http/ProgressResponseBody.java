/*
 * Wraps a response body so each read through source() adds to a running byte count. Each read
 * reports the count, the expected length and whether the end was reached to the listener.
 */
package com.quariro.http;

import java.io.IOException;

import com.quariro.http.progress.ProgressListener;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * Counts the bytes read from a response body and reports them to a listener.
 */
class ProgressResponseBody extends ResponseBody {
	private final ResponseBody body;
	private final ProgressListener listener;
	private BufferedSource source;

	ProgressResponseBody(ResponseBody body, ProgressListener listener) {
		this.body = body;
		this.listener = listener;
	}

	@Override
	public MediaType contentType() {
		return body.contentType();
	}

	@Override
	public long contentLength() {
		return body.contentLength();
	}

	@Override
	public BufferedSource source() {
		// The wrapper is built once and cached, so later calls share one counter instead of
		// restarting at 0.
		if (source == null) {
			source = Okio.buffer(new ForwardingSource(body.source()) {
				long read;

				@Override
				public long read(Buffer sink, long byteCount) throws IOException {
					long count = super.read(sink, byteCount);
					// End of stream returns -1, which adds nothing: reads of 8192 and 1000 then -1
					// report 8192, 9192, then 9192 with done true.
					read += count != -1 ? count : 0;
					listener.onProgress(read, contentLength(), count == -1);
					return count;
				}
			});
		}
		return source;
	}
}
