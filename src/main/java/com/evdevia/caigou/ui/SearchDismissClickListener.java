/*
 * Handles a dialog button by only closing the dialog; the stored search activity is not used in
 * onClick.
 */
package com.evdevia.caigou.ui;

import android.content.DialogInterface;

class SearchDismissClickListener implements DialogInterface.OnClickListener {
    final V2_SearchActivity activity;

    SearchDismissClickListener(V2_SearchActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
