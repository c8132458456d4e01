/*
 * Category popup listener that sets the title and category from the chosen index, clears the brand
 * filter and reloads goods from the first page.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.widgets.SortPopupWindow;

class FiltrateCategorySelectListener implements SortPopupWindow.OnCategorySelectListener {

	final FiltrateGoodsActivity activity;

	FiltrateCategorySelectListener(FiltrateGoodsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCategorySelected(int index) {
		activity.setTitle(activity.sortLabels.get(index));
		// The same index is used for sortLabels and selectedItems, so both lists must stay in the
		// same order.
		activity.searchCondition.setCate_id(activity.selectedItems.get(index).getId());
		// brand_id 0 drops any brand filter, since a brand chosen earlier may not belong to the
		// new category.
		activity.searchCondition.setBrand_id(0);
		activity.searchCondition.moveToFirstPage();
		activity.loadGoods(false);
	}
}
