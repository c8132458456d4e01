/*
 * Stand-in for the umeng feedback SDK (not on any registry): keeps one conversation per
 * application in memory; nothing is sent anywhere.
 */
package com.umeng.fb;

import android.content.Context;

import com.umeng.fb.model.Conversation;

import java.util.Map;
import java.util.WeakHashMap;

public class FeedbackAgent {

    private static final Map<Context, Conversation> CONVERSATIONS = new WeakHashMap<>();

    private final Context app;

    public FeedbackAgent(Context context) {
        this.app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public Conversation getDefaultConversation() {
        synchronized (CONVERSATIONS) {
            Conversation conversation = CONVERSATIONS.get(app);
            if (conversation == null) {
                conversation = new Conversation();
                CONVERSATIONS.put(app, conversation);
            }
            return conversation;
        }
    }
}
