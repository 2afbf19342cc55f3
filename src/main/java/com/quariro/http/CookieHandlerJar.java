/*
 * Adapts a java.net.CookieHandler to OkHttp. Cookies from a response are handed over as Set-Cookie
 * header strings, and the handler's Cookie headers for a request are split and parsed back into
 * OkHttp cookies.
 */
package com.quariro.http;

import java.io.IOException;
import java.net.CookieHandler;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * 把 java.net.CookieHandler 接到 OkHttp 的 CookieJar 上
 */
class CookieHandlerJar implements CookieJar {
	private final CookieHandler cookieHandler;

	CookieHandlerJar(CookieHandler cookieHandler) {
		this.cookieHandler = cookieHandler;
	}

	@Override
	public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
		List<String> values = new ArrayList<>();
		for (Cookie cookie : cookies) {
			values.add(cookie.toString());
		}
		try {
			// Cookie.toString gives Set-Cookie syntax with its attributes, so the handler can read
			// domain, path and expiry again.
			cookieHandler.put(url.uri(), Collections.singletonMap("Set-Cookie", values));
		} catch (IOException e) {
			// A cookie that cannot be stored is dropped.
		}
	}

	@Override
	public List<Cookie> loadForRequest(HttpUrl url) {
		List<Cookie> cookies = new ArrayList<>();
		try {
			Map<String, List<String>> headers = cookieHandler.get(url.uri(), Collections.<String, List<String>>emptyMap());
			for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
				if (!"Cookie".equalsIgnoreCase(entry.getKey())) continue;
				for (String header : entry.getValue()) {
					// A Cookie header holds name=value pairs separated by semicolons, so "a=1;
					// b=2" yields cookies a and b; pairs that Cookie.parse rejects are skipped.
					for (String pair : header.split(";")) {
						Cookie cookie = Cookie.parse(url, pair.trim());
						if (cookie != null) cookies.add(cookie);
					}
				}
			}
		} catch (IOException e) {
			// No cookies are sent when the handler fails.
		}
		return cookies;
	}
}
