package com.evdevia.caigou.ui.home;

import android.content.Intent;
import android.view.View;

/**切换城市**/
class LocationClickListener implements android.view.View.OnClickListener {
    final IndexFragment fragment;

    LocationClickListener(IndexFragment indexFragment) {
        this.fragment = indexFragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.getActivity(), com.evdevia.caigou.ui.LocationChoiceActivity.class);
        // The chosen city comes back through onActivityResult with request code 10011.
        fragment.startActivityForResult(intent, 10011);
    }
}
