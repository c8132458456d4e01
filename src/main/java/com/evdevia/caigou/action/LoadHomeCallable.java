/*
 * Logs the user in with the name and password stored in UserPrefs when run; call() delegates to
 * fetchHome(), which returns the BindAccountData response.
 */
package com.evdevia.caigou.action;

import android.app.Activity;

import java.util.concurrent.Callable;

import com.evdevia.caigou.api.UserService;
import com.evdevia.caigou.config.UserPrefs;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.BindAccountData;

/**
 * Logs in with the credentials stored in the preferences.
 */
class LoadHomeCallable implements Callable {
    private final Activity activity;

    LoadHomeCallable(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Object call() throws Exception {
        return fetchHome();
    }

    public ApiResponse<BindAccountData> fetchHome() throws Exception {
        // Both values are read from the preferences when the task runs, not when it is built, so
        // credentials saved in between are used.
        return new UserService(activity).loginUser(UserPrefs.getUna(activity), UserPrefs.getPwd(activity));
    }
}
