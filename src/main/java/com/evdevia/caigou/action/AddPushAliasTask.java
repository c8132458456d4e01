/*
 * Background task that registers the stored user id with the Umeng PushAgent as an alias of type
 * EVDEVIA. It logs a failure from addAlias instead of throwing it, and it returns null.
 */
package com.evdevia.caigou.action;

import android.app.Activity;
import android.text.TextUtils;

import com.galvetor.lib.util.Logger;
import com.evdevia.caigou.config.UserPrefs;
import com.umeng.message.PushAgent;

import java.util.concurrent.Callable;

class AddPushAliasTask implements Callable<Void> {
  private final Activity activity;

  AddPushAliasTask(Activity activity) {
    this.activity = activity;
  }

  @Override
  public Void call() throws Exception {
    return addPushAlias();
  }

  public Void addPushAlias() throws Exception {
    String uid = UserPrefs.getUid(activity);
    // TextUtils.isEmpty is true for both null and "", so a user who is not logged in adds no
    // alias.
    if (!TextUtils.isEmpty(uid)) {
      try {
        PushAgent.getInstance(activity).addAlias(uid, "EVDEVIA");
      } catch (Exception e) {
        Logger.error(e.toString());
      }
    }

    return null;
  }
}
