/*
 * Brand popup listener that saves the chosen index, copies the current keyword into the search
 * condition, sets its brand_id, goes back to page one and reloads the goods.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.widgets.BrandPopupWindow;

class FiltrateBrandSelectListener implements BrandPopupWindow.OnBrandSelectListener {

	final FiltrateGoodsActivity activity;

	FiltrateBrandSelectListener(FiltrateGoodsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(int position) {
		activity.selectedBrandIndex = position;
		// keywordView may be absent; then the search keeps its existing name.
		if (activity.keywordView != null) {
			activity.searchCondition.setName(activity.keywordView.getText().toString());
		}
		// position indexes brandList directly, so the popup must list brands in the same order.
		activity.searchCondition.setBrand_id(activity.brandList.get(position).getBrand_id());
		activity.searchCondition.moveToFirstPage();
		activity.loadGoods(false);
	}
}
