/*
 * Handles a choice in an address's options list. It first finds the address whose id matches among
 * the activity's loaded addresses. It then either opens the edit screen with that address attached
 * or shows an OK/Cancel confirmation, with AddressDeleteClickListener on the OK button.
 */
package com.evdevia.caigou.ui;

import android.content.DialogInterface;
import android.os.Bundle;

import com.evdevia.caigou.action.DialogUtils;
import com.evdevia.caigou.model.Address;

class AddressOptionsClickListener implements DialogInterface.OnClickListener {
    private final long addressId;
    final AddressActivity activity;

    AddressOptionsClickListener(AddressActivity activity,long addressId) {
        this.activity = activity;
        this.addressId = addressId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Address address = null;

        // The lookup goes by id over the current list; a null list or a list with no match leaves
        // address null, so the click is ignored.
        if (activity.addresses != null) {
            for (Address item : activity.addresses) {
                if (item.getAddress_id() == addressId) {
                    address = item;
                    break;
                }
            }
        }

        if (address == null) {
            return;
        }

        // 0: edit the address, 1: delete it after confirmation
        if (which == 0) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("address", address);
            activity.startPageForResultWithExtras(AddressAddActivity.class, 1, bundle);
        } else if (which == 1) {
            // The confirmation text includes the address itself, so the user sees which entry will
            // be removed.
            String message = String.format("删除后无法恢复，确定要删除【%s】吗？", address.getAddress());
            DialogUtils.showOkCancelDialog(activity.context, "提示", message, new AddressDeleteClickListener(this,addressId), new OrderDismissListener(this));
        }
    }
}
