package com.quariro.http.progress;

/**
 * 传输进度监听
 */
public interface ProgressListener {
	/**
	 * @param totalSize -1 when the length is not known
	 */
	void onProgress(long completed, long totalSize, boolean done);
}
