package com.quariro.http;

import java.nio.charset.Charset;
import java.util.List;

import okhttp3.Headers;

/**
 * 响应的正文和响应头
 */
public class HttpResponse {
	private final String body;
	private final Headers headers;
	private byte[] bytes;

	public HttpResponse(String body, Headers headers) {
		this.body = body;
		this.headers = headers;
	}

	public HttpResponse(byte[] bytes, Headers headers) {
		this(new String(bytes, Charset.forName("UTF-8")), headers);
		this.bytes = bytes;
	}

	/**
	 * The raw body, for a reply that is no text (an image).
	 */
	public byte[] getBytes() {
		return bytes;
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
