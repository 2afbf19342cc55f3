// Stand-in for Umeng feedback's Conversation (no served artifact): the replies of one conversation,
// kept on the device in SharedPreferences. There is no feedback server: sync marks the user's pending
// replies as sent and reports no new developer replies.
package com.umeng.fb.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.umeng.fb.SyncListener;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

public class Conversation {
    private static final String PREFS = "umeng_feedback";
    private final SharedPreferences prefs;
    private final String id;
    private final List<Reply> replies = new ArrayList<>();

    public Conversation(Context context, String id) {
        this.prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        this.id = id;
        try {
            JSONArray array = new JSONArray(prefs.getString(id, "[]"));
            for (int i = 0; i < array.length(); i++) {
                replies.add(Reply.fromJson(array.getJSONObject(i)));
            }
        } catch (JSONException e) {
            Log.w("Conversation", "stored replies unreadable", e);
        }
    }

    /** The replies, oldest first; the same list is updated by addUserReply and sync. */
    public List<Reply> getReplyList() {
        return replies;
    }

    /** Adds the user's reply, waiting to be sent by the next sync. */
    public void addUserReply(String content) {
        replies.add(new Reply(content, Reply.TYPE_USER_REPLY, System.currentTimeMillis(), Reply.STATUS_SENDING));
        save();
    }

    /** Sends the pending replies and tells the listener (on the main thread) what was sent and received. */
    public void sync(final SyncListener listener) {
        final List<Reply> sent = new ArrayList<>();
        for (Reply reply : replies) {
            if (Reply.TYPE_USER_REPLY.equals(reply.type) && !Reply.STATUS_SENT.equals(reply.status)) {
                reply.status = Reply.STATUS_SENT;
                sent.add(reply);
            }
        }
        save();
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onSendUserReply(sent);
                listener.onReceiveDevReply(new ArrayList<Reply>());
            }
        });
    }

    private void save() {
        JSONArray array = new JSONArray();
        try {
            for (Reply reply : replies) {
                array.put(reply.toJson());
            }
        } catch (JSONException e) {
            Log.w("Conversation", "reply not stored", e);
        }
        prefs.edit().putString(id, array.toString()).apply();
    }
}
