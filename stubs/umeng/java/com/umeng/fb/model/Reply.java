// Stand-in for Umeng feedback's Reply (no served artifact): one message of a conversation.
package com.umeng.fb.model;

import org.json.JSONException;
import org.json.JSONObject;

public class Reply {
    public static final String TYPE_USER_REPLY = "user_reply";
    public static final String TYPE_DEV_REPLY = "dev_reply";
    public static final String STATUS_NOT_SENT = "not_sent";
    public static final String STATUS_SENDING = "sending";
    public static final String STATUS_SENT = "sent";

    public String content;
    /** TYPE_USER_REPLY or TYPE_DEV_REPLY. */
    public String type;
    /** Milliseconds since the epoch. */
    public long created_at;
    /** STATUS_NOT_SENT, STATUS_SENDING or STATUS_SENT. */
    public String status;

    public Reply(String content, String type, long createdAt, String status) {
        this.content = content;
        this.type = type;
        this.created_at = createdAt;
        this.status = status;
    }

    JSONObject toJson() throws JSONException {
        return new JSONObject().put("content", content).put("type", type)
                .put("created_at", created_at).put("status", status);
    }

    static Reply fromJson(JSONObject json) {
        return new Reply(json.optString("content"), json.optString("type"),
                json.optLong("created_at"), json.optString("status"));
    }
}
