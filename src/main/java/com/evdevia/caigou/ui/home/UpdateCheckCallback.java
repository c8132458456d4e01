package com.evdevia.caigou.ui.home;

import com.evdevia.caigou.R;
import com.evdevia.caigou.widgets.LoadingDialog;

/**
 * Result of an update check from MoreFragment. The dialog is dismissed first on every status.
 */
class UpdateCheckCallback implements com.umeng.update.k {
    final MoreFragment fragment;
    private final LoadingDialog dialog;

    UpdateCheckCallback(MoreFragment moreFragment, LoadingDialog dialog) {
        this.fragment = moreFragment;
        this.dialog = dialog;
    }

    @Override
    public void a(int status, com.umeng.update.o updateInfo) {
        dialog.dismiss();
        // Status 0 passes updateInfo to c.a. Statuses 1, 2 and 3 show already_up_to_date,
        // none_wifi and net_error. Other codes show nothing.
        switch (status) {
            case 0:
                com.umeng.update.c.a(fragment.getActivity(), updateInfo);
                break;
            case 1:
                fragment.showMessage(R.string.already_up_to_date);
                break;
            case 2:
                fragment.showMessage(R.string.none_wifi);
                break;
            case 3:
                fragment.showMessage(R.string.net_error);
                break;
            default:
                return;
        }
    }

}
