/*
 * Background task that removes the stored user id as an EVDEVIA alias from the Umeng PushAgent,
 * the reverse of AddPushAliasTask. It does nothing when the uid is null or empty, logs a failure
 * from removeAlias instead of throwing it, and returns null.
 */
package com.evdevia.caigou.action;

import android.app.Activity;
import android.text.TextUtils;

import com.galvetor.lib.util.Logger;
import com.evdevia.caigou.config.UserPrefs;
import com.umeng.message.PushAgent;

import java.util.concurrent.Callable;

class RemovePushAliasTask implements Callable<Void> {
    private final Activity activity;

    RemovePushAliasTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Void call() throws Exception {
        return removePushAlias();
    }

    public Void removePushAlias() throws Exception {
        String uid = UserPrefs.getUid(activity);
        if (!TextUtils.isEmpty(uid)) {
            try {
                // The alias type must be the same string AddPushAliasTask used, or the registered
                // alias is not matched.
                PushAgent.getInstance(activity).removeAlias(uid, "EVDEVIA");
            } catch (Exception e) {
                Logger.error(e.toString());
            }
        }

        return null;
    }
}
