/*
 * Handles the OK button of the clear-history dialog: it wipes the search history, refreshes the
 * history list so the change shows, and then closes the dialog.
 */
package com.evdevia.caigou.ui;

import android.content.DialogInterface;

class SearchClearClickListener implements DialogInterface.OnClickListener {
    final V2_SearchActivity activity;

    SearchClearClickListener(V2_SearchActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.clearHistory();
        activity.refreshHistory();
        dialog.dismiss();
    }
}
