/*
 * Holds the reply text, failure icon, sending progress bar and date of one reply row;
 * ButterKnife.bind fills the fields from the ids on each of them.
 */
package com.galdevex.android.adapter;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;

import com.galdevex.android.R;

class FeedbackReplyAdapter$ViewHolder {
    @Bind(R.id.reply_content)
    TextView replyContent;
    @Bind(R.id.reply_state)
    ImageView replyStateFailed;
    @Bind(R.id.reply_pb)
    ProgressBar replyProgressBar;
    @Bind(R.id.user_reply_date)
    TextView replyDate;
}
