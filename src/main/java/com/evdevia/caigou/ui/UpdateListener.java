/*
 * Implements a_2 for HomeActivity: whatever int a receives, it shows a message and then exits the
 * app through ActivityStack.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.ActivityStack;
import com.evdevia.caigou.R;
import com.umeng.update.a_2;

class UpdateListener implements a_2 {
    final HomeActivity activity;

    UpdateListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int updateStatus) {
        switch (updateStatus) {
            default:
                activity.showMessage(R.string.force_update_tips);
                ActivityStack.getInstance().exitApp(activity.getApplication());
                break;

            // The value 5 shows force_update_downloading, and every other value shows
            // force_update_tips; the exit follows in both cases.
            case 5:
                activity.showMessage(R.string.force_update_downloading);
                ActivityStack.getInstance().exitApp(activity.getApplication());
                break;
        }
    }
}
