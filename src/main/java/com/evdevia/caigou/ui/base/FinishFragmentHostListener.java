/*
 * Dialog button handler that finishes the activity hosting the given BaseFragment and then
 * dismisses the dialog; the fragment must still be attached, since getActivity() returns null once
 * detached.
 */
package com.evdevia.caigou.ui.base;

import android.content.DialogInterface;

class FinishFragmentHostListener implements DialogInterface.OnClickListener {

    final BaseFragment fragment;

    FinishFragmentHostListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.getActivity().finish();
        dialog.dismiss();
    }
}
