/*
 * OkHttp callback for ordinary requests. Cancellations become cancel events, other transport
 * failures become error 404, and HTTP error statuses become an error carrying that status.
 * Successful bodies go to a parser chosen by the callback's declared type.
 */
package com.quariro.http;

import java.io.IOException;

import com.quariro.data.BaseResult;
import com.quariro.error.RequestException;
import com.quariro.http.parser.GenericResponseParser;
import com.quariro.http.parser.JsonResponseParser;
import com.quariro.http.parser.ObjectResponseParser;
import com.quariro.http.parser.StringResponseParser;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class ResponseCallback implements Callback {
	final HttpExecutor executor;
	final ResultCallback callback;

	ResponseCallback(HttpExecutor executor, ResultCallback callback) {
		this.executor = executor;
		this.callback = callback;
	}

	@Override
	public void onFailure(Call call, IOException e) {
		if (call.isCanceled()) {
			callback.postCancel();
		} else {
			callback.sendError(new RequestException(404));
		}
	}

	@Override
	public void onResponse(Call call, Response response) {
		if (!response.isSuccessful()) {
			// The status becomes the error code; for example, 500 picks the 500 message from the
			// shared table. The response is closed because no parser will consume it.
			callback.sendError(new RequestException(response.code()));
			response.close();
		} else {

			// Exact type match: ResultCallback<String> uses the string parser, while any other
			// type, including parameterized ones like List<String>, falls to the generic parser.
			if (callback.responseType == String.class) {
				StringResponseParser tresp = new StringResponseParser();
				tresp.parse(response, callback);
			} else if (callback.responseType == BaseResult.class) {
				JsonResponseParser tresp = new JsonResponseParser();
				tresp.parse(response, callback);
			} else if (callback.responseType == HttpResponse.class) {
				ObjectResponseParser tresp = new ObjectResponseParser();
				tresp.parse(response, callback);
			} else {
				GenericResponseParser tresp = new GenericResponseParser<>();
				tresp.parse(response, callback);
			}
		}
	}
}
