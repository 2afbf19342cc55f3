/*
 * Immutable snapshot of a transfer: the amount completed, the total and whether it has finished.
 * The constructor sets these once and the getters only read them back.
 */
package com.quariro.http.progress;

/**
 * 传输进度
 */
public class DownloadProgress {
	private final long completed;
	private final long total;
	private final boolean done;

	public DownloadProgress(long completed, long total, boolean done) {
		this.completed = completed;
		this.total = total;
		this.done = done;
	}

	public long getCompleted() {
		return completed;
	}

	public long getTotal() {
		return total;
	}

	public boolean isDone() {
		return done;
	}
}
