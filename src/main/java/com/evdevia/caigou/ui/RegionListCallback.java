/*
 * Applies a loaded region list to RegionSelectionActivity. A null or empty list ends the selection
 * through finishWithResult. Below level 2 the list replaces the main regions and the right drawer
 * is hidden. At level 2 it fills the city list and opens the drawer. FAIL shows the server
 * message.
 */
package com.evdevia.caigou.ui;

import android.view.Gravity;
import android.view.View;

import com.galvetor.lib.util.Logger;
import com.evdevia.caigou.task.Callback;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.RegionList;

class RegionListCallback implements Callback<ApiResponse<RegionList>> {
	
	final RegionSelectionActivity activity;

	RegionListCallback(RegionSelectionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(ApiResponse<RegionList> data) {
		switch (data.getStatus()) {
			case SUCCESS:
				// No children to show means the last level was reached, so the screen returns its
				// result instead.
				if (data.getData() == null || data.getData().getRegion_list().size() < 1) {
					activity.finishWithResult();
					break;
				}

				if (activity.level != 2) {
					activity.regions.clear();
					Logger.log("=============>>>" + data.getData().getRegion_list().size());
					activity.regions.addAll(data.getData().getRegion_list());
					activity.rightDrawer.setVisibility(View.GONE);
					activity.drawerLayout.closeDrawer(Gravity.RIGHT);
				} else {
					Logger.log("=============>>>" + data.getData().getRegion_list().size());
					activity.cityRegions.clear();
					activity.cityRegions.addAll(data.getData().getRegion_list());
					activity.cityAdapter.notifyDataSetChanged();
					activity.drawerLayout.openDrawer(Gravity.RIGHT);
					activity.rightDrawer.setVisibility(View.VISIBLE);
				}

				// Reached from both branches, so the main list redraws after either update.
				activity.regionAdapter.notifyDataSetChanged();
				break;
			case FAIL:
				activity.showMessage(data.getMessage());
				break;
		}
	}
}
