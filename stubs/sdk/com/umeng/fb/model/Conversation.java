/*
 * Stand-in for the umeng feedback SDK's conversation (not on any registry): the replies live in
 * memory; sync marks the user's unsent replies sent and reports them back. No developer replies
 * ever arrive.
 */
package com.umeng.fb.model;

import com.umeng.fb.d.k;
import com.umeng.fb.d_2;

import java.util.ArrayList;
import java.util.List;

public class Conversation {

    private final List<Reply> replies = new ArrayList<>();

    public List<Reply> getReplyList() {
        return replies;
    }

    /** Adds the user's reply, waiting for the next sync. */
    public void a(String content) {
        replies.add(new Reply("user_reply", "sending", content, System.currentTimeMillis()));
    }

    public void sync(d_2 listener) {
        List<k> sent = new ArrayList<>();
        for (Reply reply : replies) {
            if (!"dev_reply".equals(reply.type) && !"sent".equals(reply.status)) {
                reply.status = "sent";
                sent.add(reply);
            }
        }
        if (listener != null) {
            listener.a(new ArrayList<k>());
            listener.b(sent);
        }
    }
}
