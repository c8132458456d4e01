/*
 * Checked-change handler for one ThirdAccountAdapter row. It reports the account at its fixed
 * position to onAccountClick on every change, whether the box became checked or unchecked, and
 * does nothing while no callback is set.
 */
package com.evdevia.caigou.adapter;

import android.widget.CompoundButton;

class ThirdAccountCheckListener implements CompoundButton.OnCheckedChangeListener {
    final ThirdAccountAdapter adapter;
    private final int position;

    ThirdAccountCheckListener(ThirdAccountAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (adapter.listener != null) {
            adapter.listener.onAccountClick(adapter.accounts.get(position));
        }
    }
}
