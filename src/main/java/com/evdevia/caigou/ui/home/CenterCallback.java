/*
 * Fills the center page from a summary response. On success it writes each count into menu rows 1
 * to 6 through the fragment's format strings, refreshes the menu adapter and its badge, and sets
 * the three order-state counters; any other status leaves the page untouched.
 */
package com.evdevia.caigou.ui.home;

import com.evdevia.caigou.R;
import com.evdevia.caigou.task.Callback;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.CenterMenuItem;
import com.evdevia.caigou.model.HomeSummary;

class CenterCallback implements Callback<ApiResponse<HomeSummary>> {
    final CenterFragment fragment;

    CenterCallback(CenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiResponse<HomeSummary> data) {
        switch (data.getStatus()) {
            case SUCCESS:
                // Rows are addressed by fixed index, so menuItems must hold at least seven
                // entries; row 0 is never changed and row 4 takes the money total as given,
                // without a format string.
                fragment.menuItems.get(1).setDescription(String.format(fragment.getString(R.string.center_order_total), data.getData().getSummary().getTotal_order()));
                fragment.menuItems.get(2).setDescription(String.format(fragment.getString(R.string.center_address_total), data.getData().getSummary().getTotal_address()));
                fragment.menuItems.get(3).setDescription(String.format(fragment.getString(R.string.center_suggestion_total), data.getData().getSummary().getTotal_suggestion()));
                fragment.menuItems.get(4).setDescription(data.getData().getSummary().getTotal_money());
                fragment.menuItems.get(5).setDescription(String.format(fragment.getString(R.string.center_want_total), data.getData().getSummary().getTotal_want()));
                fragment.menuItems.get(6).setDescription(String.format(fragment.getString(R.string.center_notice_total), data.getData().getSummary().getTotal_notice()));
                fragment.menuAdapter.notifyDataSetChanged();
                // The unread count arrives as text; Integer.parseInt throws NumberFormatException
                // if it is null, empty or not a whole number, while "3" gives a badge of 3.
                fragment.menuAdapter.updateBadge(Integer.parseInt(data.getData().getSummary().getUnread_num()));
                fragment.shippedCountView.setText(data.getData().getSummary().getShipped());
                fragment.unpayedCountView.setText(data.getData().getSummary().getUnpayed());
                fragment.unshippedCountView.setText(data.getData().getSummary().getUnshipped());
                break;
        }
    }
}
