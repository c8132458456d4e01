/*
 * Opens GoodsDetailActivity for a tapped goods row, passing the row id as goodsId in the extras.
 */
package com.evdevia.caigou.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

class FiltrateGoodsItemClickListener implements AdapterView.OnItemClickListener {

	final FiltrateGoodsActivity activity;

	FiltrateGoodsItemClickListener(FiltrateGoodsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Bundle data = new Bundle();
		// The adapter's long row id is cast to int, so goods ids must fit in an int.
		data.putInt("goodsId", (int) id);
		activity.startPageWithExtras(GoodsDetailActivity.class, data);
	}
}
