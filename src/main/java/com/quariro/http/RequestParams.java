/*
 * Mutable collector of headers, query and form parameters, and upload files for one request;
 * buildRequest reads it through the getters to assemble the url, headers and body.
 */
package com.quariro.http;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RequestParams {

	private ArrayList<Param> queryParams;
	private ArrayList<Param> formParams;
	private ArrayList<FilePart> files;
	private ArrayList<Header> headers;
	private String charset = "UTF-8";

	public List<Param> getQueryParams() {
		// Empty lists are reported as null, so callers need only a null check to treat "added
		// nothing" and "never added" alike; the same holds for form params and files.
		if (queryParams == null || queryParams.isEmpty()) {
			return null;
		} else {
			return queryParams;
		}
	}

	public void addHeader(String name, String value) {
		if (headers == null) {
			headers = new ArrayList<Header>();
		}
		headers.add(new Header(this, name, value));
	}

	public List<Header> getHeaders() {
		// Unlike the other getters, this returns the list itself, which is null until the first
		// addHeader.
		return headers;
	}

	public void addQueryParam(String key, String value) {
		if (queryParams == null) {
			queryParams = new ArrayList<Param>();
		}
		queryParams.add(new Param(key, value));
	}

	public List<Param> getFormParams() {
		if (formParams == null || formParams.isEmpty()) {
			return null;
		} else {
			return formParams;
		}
	}

	public void addFormParam(String key, String value) {
		if (formParams == null) {
			formParams = new ArrayList<Param>();
		}
		formParams.add(new Param(key, value));
	}

	public List<FilePart> getFiles() {
		if (files == null || files.isEmpty()) {
			return null;
		} else {
			return files;
		}
	}

	public void addFile(String name, File file) {
		if (files == null) {
			files = new ArrayList<FilePart>();
		}
		FilePart part = new FilePart();
		part.name = name;
		part.file = file;
		files.add(part);
	}

	public String describeFormParams() {
		StringBuilder builder = new StringBuilder();
		if (formParams != null) {
			for (Param param : formParams) {
				// Log text only: form params a=1 and b=2 give "a：1 b：2 "; query params and files
				// are not included.
				builder.append(param.name).append("：").append(param.value).append(" ");
			}
		}

		return builder.toString();
	}

}
