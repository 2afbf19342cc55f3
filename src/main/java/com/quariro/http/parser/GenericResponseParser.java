/*
 * Reads the whole body as a string and lets Gson build an object of the type the callback reports,
 * then posts it as the result. Any exception inside the try is posted as error 9002, including one
 * thrown by postSuccess.
 */
package com.quariro.http.parser;

import com.google.gson.Gson;
import com.quariro.error.RequestException;
import com.quariro.http.ResultCallback;
import okhttp3.Response;

/**
 * 响应正文按回调声明的类型由 Gson 解析
 */
public class GenericResponseParser<T> {
	public void parse(Response response, ResultCallback<T> callback) {
		try {
			T result = new Gson().fromJson(response.body().string(), callback.getResponseType());
			callback.postSuccess(result);
		} catch (Exception e) {
			callback.sendError(new RequestException(9002));
		}
	}
}
