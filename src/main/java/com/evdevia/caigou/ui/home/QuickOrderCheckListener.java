/*
 * Toggle handler for the quick order page: turning on sets needRefresh to false on the collect
 * fragment at index 1; turning off does nothing.
 */
package com.evdevia.caigou.ui.home;

class QuickOrderCheckListener implements CollectFragment.CollectToggleListener {
    final QuickOrderFragment fragment;

    QuickOrderCheckListener(QuickOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onToggle(boolean value) {
        if (value) {
            fragment.collectFragments.get(1).needRefresh = false;
        }
    }
}
