/*
 * Request header pair; buildRequest adds each with addHeader, so repeated names are all sent.
 */
package com.quariro.http;

public class Header {

	final RequestParams outer;

	public String name;
	public String value;

	public Header(RequestParams outer, String name, String value) {
		this.outer = outer;
		this.name = name;
		this.value = value;
	}

}
