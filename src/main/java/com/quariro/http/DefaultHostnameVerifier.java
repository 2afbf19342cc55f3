/*
 * Hostname verifier for the shared OkHttp client that defers every check to the platform's default
 * HTTPS hostname verifier.
 */
package com.quariro.http;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

class DefaultHostnameVerifier implements HostnameVerifier {

	final HttpClient2 client;

	DefaultHostnameVerifier(HttpClient2 client) {
		this.client = client;
	}

	@Override
	public boolean verify(String hostname, SSLSession session) {
		return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
	}
}
