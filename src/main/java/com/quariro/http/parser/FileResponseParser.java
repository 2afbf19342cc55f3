/*
 * Streams a successful response body into the file at filePath in 8192-byte chunks and posts the
 * File to the callback. A non-success status posts its code as an error, and any failure while
 * reading or writing posts error 93.
 */
package com.quariro.http.parser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import com.quariro.error.RequestException;
import com.quariro.http.ResultCallback;
import okhttp3.Response;

/**
 * 响应正文写入文件，断点续传（206）时追加
 */
public class FileResponseParser {
	public void parse(Response response, ResultCallback callback, String filePath, boolean resume) {
		if (!response.isSuccessful()) {
			callback.sendError(new RequestException(response.code()));
			response.close();
			return;
		}
		File file = new File(filePath);
		// The file is appended to only when resume is set and the server answered 206. A 200 to a
		// resume request carries the whole file, so it overwrites the file from the start.
		try (InputStream in = response.body().byteStream();
				OutputStream out = new FileOutputStream(file, resume && response.code() == 206)) {
			byte[] buffer = new byte[8192];
			int count;
			while ((count = in.read(buffer)) != -1) {
				out.write(buffer, 0, count);
			}
		} catch (Exception e) {
			callback.sendError(new RequestException(93));
			return;
		}
		callback.postSuccess(file);
	}
}
