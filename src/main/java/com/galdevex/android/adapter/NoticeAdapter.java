/*
 * Renders one notice per list row from the BaseResult items held by BaseDataAdapter. getView
 * either reuses a recycled row and the holder stored in its tag, or inflates item_notice and tags
 * it with a new holder. It then writes the title, creation time and summary. The text colours
 * depend on whether a key built from the notice's type and id is found in the session's
 * read-notice ids.
 */
package com.galdevex.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.galdevex.android.R;
import com.galdevex.android.adapter.base.BaseDataAdapter;
import com.galdevex.android.data.SessionManager;
import com.quariro.data.BaseResult;

public class NoticeAdapter extends BaseDataAdapter {
	
	public NoticeAdapter(Context context, BaseResult result) {
		super(context, result);
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		NoticeAdapter$ViewHolder viewHolder = null;
		if (convertView != null) {
			viewHolder = (NoticeAdapter$ViewHolder) convertView.getTag();
		} else {
			convertView = getInflater().inflate(
					R.layout.item_notice, parent,
					false);
			viewHolder = new NoticeAdapter$ViewHolder(convertView);
			convertView.setTag(viewHolder);
		}

		BaseResult result = getItem(position);
		viewHolder.mNoticeTitleTv.setText(result.getString("title"));
		viewHolder.mNoticeDateTv.setText(result.getString("createdTime"));
		viewHolder.mSummaryTv.setText(result.getString("summary"));
		// Notices already read are listed as "type_id," and shown in gray
		String id=result.getString("type")+"_"+result.getInt("id")+",";
		if(SessionManager.getInstance().getReadNoticeIds().contains(id)){
			// Both branches set all three colours because a recycled row may still carry the
			// colours of the notice drawn in it before.
			viewHolder.mNoticeTitleTv.setTextColor(getContext().getResources().getColor(R.color.gray));
			viewHolder.mNoticeDateTv.setTextColor(getContext().getResources().getColor(R.color.gray));
			viewHolder.mSummaryTv.setTextColor(getContext().getResources().getColor(R.color.gray));
		}else{
			viewHolder.mNoticeTitleTv.setTextColor(getContext().getResources().getColor(R.color.black));
			viewHolder.mNoticeDateTv.setTextColor(getContext().getResources().getColor(R.color.light_gray));
			viewHolder.mSummaryTv.setTextColor(getContext().getResources().getColor(R.color.light_gray));
		}
		return convertView;
	}

}
