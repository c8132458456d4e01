/*
 * Handles the sales, price and time sort checkboxes. Each change resets all sort styles, goes back
 * to page one, restyles the changed box, sets the sort field and direction from its checked state,
 * and reloads goods. For example, checking cbPrice sets sort "g.shop_price" with order "desc", and
 * unchecking it sets "asc".
 */
package com.evdevia.caigou.ui;

import android.widget.CompoundButton;

import com.evdevia.caigou.R;

class FiltrateCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

	final FiltrateGoodsActivity activity;

	FiltrateCheckedChangeListener(FiltrateGoodsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

		// While isLoading is false, initDrawables runs and sets the flag, so it runs only once.
		if (!activity.isLoading) {
			activity.initDrawables();
			activity.isLoading = true;
		}
		// All three columns are reset before the changed one is restyled below.
		resetSortColors();
		activity.searchCondition.moveToFirstPage();
		// A view id not listed here still moves to page one and reloads, keeping the previous
		// sort.
		switch (buttonView.getId()) {
			case R.id.cbSaleNum:
				activity.updateSortStyle(activity.saleNumBox, activity.saleNumLayout);
				activity.searchCondition.setSort("g.sell_number");
				if (isChecked) {
					activity.searchCondition.setOrder("desc");
				} else {
					activity.searchCondition.setOrder("asc");
				}
				break;
			case R.id.cbPrice:
				activity.updateSortStyle(activity.priceBox, activity.priceLayout);
				activity.searchCondition.setSort("g.shop_price");
				if (isChecked) {
					activity.searchCondition.setOrder("desc");
				} else {
					activity.searchCondition.setOrder("asc");
				}
				break;
			case R.id.cbTime:
				activity.updateSortStyle(activity.timeBox, activity.timeLayout);
				activity.searchCondition.setSort("g.add_time");
				if (isChecked) {
					activity.searchCondition.setOrder("desc");
				} else {
					activity.searchCondition.setOrder("asc");
				}
				break;
		}
		activity.loadGoods(false);
	}

	private void resetSortColors() {
		// Until the gray arrow drawables exist the reset is skipped, since updateCheckBoxStyle
		// depends on them.
		if (activity.arrowDownGray != null && activity.arrowUpGray != null) {
			// Each column background is set back to white so only the changed column stands out
			// after updateSortStyle.
			activity.saleNumLayout
					.setBackgroundDrawable(activity.getResources().getDrawable(R.color.white));
			activity.priceLayout
					.setBackgroundDrawable(activity.getResources().getDrawable(R.color.white));
			activity.timeLayout
					.setBackgroundDrawable(activity.getResources().getDrawable(R.color.white));
			activity.updateCheckBoxStyle(activity.saleNumBox);
			activity.updateCheckBoxStyle(activity.priceBox);
			activity.updateCheckBoxStyle(activity.timeBox);
		}
	}
}
