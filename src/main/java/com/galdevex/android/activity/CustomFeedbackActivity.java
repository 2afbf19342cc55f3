/*
 * Shows a feedback conversation from the Umeng feedback SDK in a pull-to-refresh list, and syncs
 * it on creation and on each new intent. syncReplies hands the conversation's sync to
 * CustomFeedbackSyncListener, and refreshReplies redraws the list from the conversation's reply
 * list. The refresh and send listeners are given this activity too. The header's time label is set
 * once, when the adapter is first made.
 */
package com.galdevex.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.galdevex.android.R;
import com.galdevex.android.activity.base.BaseContentActivity;
import com.galdevex.android.adapter.FeedbackReplyAdapter;
import com.quariro.ErrorLogger;
import com.quariro.util.DateUtils;

import java.util.Date;
import java.util.List;

public class CustomFeedbackActivity extends BaseContentActivity {

	private com.umeng.fb.FeedbackAgent feedbackService;
	/**
	 * Read by refreshReplies and synced by syncReplies, so it must be set before initViews runs.
	 */
	com.umeng.fb.model.Conversation feedbackConversation;

	PullToRefreshListView replyList;
	private FeedbackReplyAdapter replyAdapter;
	private Button sendButton;
	EditText contentEt;
    private TextView timeLabel;

	final void refreshReplies() {
		List<com.umeng.fb.model.Reply> replies = feedbackConversation.getReplyList();

		// Pull-to-refresh is on only when there are replies; an empty or null list turns it off.
		if (replies != null && replies.size() > 0) {
			replyList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		} else {
			replyList.setMode(PullToRefreshBase.Mode.DISABLED);
		}

		// The time label is set only when the adapter is first created: to the first reply's
		// created_at, or to the current time when there is no reply.
		if (replyAdapter == null) {
            if (replies != null && replies.size() > 0 && replies.get(0) != null) {
                timeLabel.setText(DateUtils.formatDateTime(new Date(replies.get(0).created_at)));
            } else {
                timeLabel.setText(DateUtils.formatDateTime(new Date()));
            }
			replyAdapter = new FeedbackReplyAdapter(context, replies);
			replyList.setAdapter(replyAdapter);
		} else {
			replyAdapter.setData(replies);
			replyAdapter.notifyDataSetChanged();
		}
		if (replies != null) {
			// Skipped for a null list; otherwise it selects position replies.size() to move the
			// list toward its end.
			replyList.getRefreshableView().setSelection(replies.size());
		}
	}

	final void syncReplies() {
		feedbackConversation.sync(new CustomFeedbackSyncListener(this));
	}

	private void initViews() {
		replyList = (PullToRefreshListView) findViewById(R.id.replyList);
		sendButton = (Button) findViewById(R.id.sendButton);
		contentEt = (EditText) findViewById(R.id.contentEt);
		replyList.setOnRefreshListener(new CustomFeedbackRefreshListener(this));
		sendButton.setOnClickListener(new CustomFeedbackSendClickListener(this));

		// The header must exist before refreshReplies runs, because createHeaderView sets
		// timeLabel and the first refreshReplies call writes to it.
		replyList.getRefreshableView().addHeaderView(createHeaderView());

		refreshReplies();
	}

    private View createHeaderView() {
        View header = LayoutInflater.from(context).inflate(R.layout.feedback_list_header, null);
        timeLabel = (TextView) header.findViewById(R.id.time_label);
        return header;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_custom_feedback);
        showNotice(getString(R.string.info_more_tips));
		feedbackService = new com.umeng.fb.FeedbackAgent(this);
		feedbackConversation = new com.umeng.fb.FeedbackAgent(this).getDefaultConversation();
		initViews();
		syncReplies();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		ErrorLogger.log("onNewIntent");
		syncReplies();
	}

}
