package com.quariro.http;

import java.util.List;

import okhttp3.Headers;

/**
 * 响应的正文和响应头
 */
public class HttpResponse {
	private final String body;
	private final Headers headers;

	public HttpResponse(String body, Headers headers) {
		this.body = body;
		this.headers = headers;
	}

	public String getBody() {
		return body;
	}

	/**
	 * All values of the named header, in order; an empty list when there are none.
	 */
	public List<String> getHeaders(String name) {
		return headers.values(name);
	}
}
