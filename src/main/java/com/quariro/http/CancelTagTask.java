/*
 * Background task that cancels all queued and running HTTP calls whose request tag equals the
 * given tag.
 */
package com.quariro.http;

import com.quariro.task.AsyncTaskBase;

final class CancelTagTask extends AsyncTaskBase<Void, Void, Void> {
	final Object tag;

	CancelTagTask(Object tag) {
		this.tag = tag;
	}

	@Override
	protected Void doInBackground(Void... params) {
		HttpClient2.getInstance().cancelTag(tag);
		return null;
	}
}
