// Stand-in for Umeng feedback's FeedbackFragment (no served artifact): lists the conversation kept on
// the device, the user's replies on the right, and sends what is typed into it.
package com.umeng.fb.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.umeng.fb.FeedbackAgent;
import com.umeng.fb.R;
import com.umeng.fb.SyncListener;
import com.umeng.fb.model.Conversation;
import com.umeng.fb.model.Reply;

import java.util.List;

public class FeedbackFragment extends Fragment {
    private static final String CONVERSATION_ID = "conversation_id";
    private Conversation conversation;
    private ArrayAdapter<Reply> adapter;

    public static FeedbackFragment newInstance(String conversationId) {
        FeedbackFragment fragment = new FeedbackFragment();
        Bundle args = new Bundle();
        args.putString(CONVERSATION_ID, conversationId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        String id = getArguments() == null ? null : getArguments().getString(CONVERSATION_ID);
        conversation = new FeedbackAgent(context).getConversationById(id);
        adapter = new ArrayAdapter<Reply>(context, android.R.layout.simple_list_item_1, conversation.getReplyList()) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                Reply reply = getItem(position);
                view.setText(reply.content);
                view.setGravity(Reply.TYPE_DEV_REPLY.equals(reply.type) ? Gravity.START : Gravity.END);
                return view;
            }
        };
        ListView list = new ListView(context);
        list.setAdapter(adapter);

        final EditText input = new EditText(context);
        Button send = new Button(context);
        send.setText(R.string.umeng_fb_send);
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = input.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    return;
                }
                input.setText("");
                conversation.addUserReply(content);
                refresh();
            }
        });
        LinearLayout bar = new LinearLayout(context);
        bar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(send);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        refresh();
        return root;
    }

    /** Syncs the conversation and shows it again. */
    public void refresh() {
        if (conversation == null) {
            return;
        }
        adapter.notifyDataSetChanged();
        // Here the sync reaches no server. The conversation marks its pending user replies as
        // sent, saves them on the device and posts an empty list of developer replies. Umeng's own
        // sync uploads the replies and fetches developer replies from its feedback server.
        conversation.sync(new SyncListener() {
            @Override
            public void onSendUserReply(List<Reply> replyList) {
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onReceiveDevReply(List<Reply> replyList) {
                adapter.notifyDataSetChanged();
            }
        });
    }
}
