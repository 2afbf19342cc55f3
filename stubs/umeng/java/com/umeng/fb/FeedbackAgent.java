// Stand-in for Umeng feedback's FeedbackAgent (no served artifact): hands out the conversation kept
// on the device.
package com.umeng.fb;

import android.content.Context;

import com.umeng.fb.model.Conversation;

public class FeedbackAgent {
    static final String DEFAULT_CONVERSATION_ID = "default";
    private final Context context;

    public FeedbackAgent(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public Conversation getDefaultConversation() {
        return getConversationById(DEFAULT_CONVERSATION_ID);
    }

    public Conversation getConversationById(String id) {
        return new Conversation(context, id == null ? DEFAULT_CONVERSATION_ID : id);
    }

    /** Sends what the default conversation holds unsent. */
    public void sync() {
        getDefaultConversation().sync(null);
    }
}
