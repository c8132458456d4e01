/*
 * Stand-in for the umeng feedback SDK's reply (not on any registry): the public fields
 * FeedbackActivity reads.
 */
package com.umeng.fb.model;

import com.umeng.fb.d.k;

public class Reply extends k {

    /** "dev_reply" for a developer's reply, "user_reply" for the user's own. */
    public String type;
    /** "not_sent", "sending" or "sent". */
    public String status;
    public String content;
    /** Milliseconds since the epoch. */
    public long created_at;

    Reply(String type, String status, String content, long createdAt) {
        this.type = type;
        this.status = status;
        this.content = content;
        this.created_at = createdAt;
    }
}
