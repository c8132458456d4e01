/*
 * Dismisses the ExitPopup when a touch on its content view is released above pop_layout's top
 * edge; returning true consumes every touch.
 */
package com.evdevia.caigou.action;

import android.view.MotionEvent;
import android.view.View;

import com.evdevia.caigou.R;

class OutsideTouchDismissListener implements View.OnTouchListener {
	final ExitPopup popup;

	OutsideTouchDismissListener(ExitPopup popup) {
		this.popup = popup;
	}

	// 判断点击弹窗外区域，就关闭弹窗
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		int height = popup.contentView.findViewById(R.id.pop_layout).getTop();
		int y = (int) event.getY();
		if (event.getAction() == MotionEvent.ACTION_UP) {
			if (y < height) {
				popup.dismiss();
			}
		}
		return true;
	}
}
