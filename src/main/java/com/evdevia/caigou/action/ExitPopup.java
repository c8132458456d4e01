/*
 * Builds a full-width, focusable popup from the exit_dialog_from_settings layout. The exit button
 * runs the caller's listener, and the cancel button dismisses the popup through
 * ExitButtonClickListener. Touches on the content go to OutsideTouchDismissListener, which reads
 * the package-visible contentView to find pop_layout.
 */
package com.evdevia.caigou.action;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.PopupWindow;

import com.evdevia.caigou.R;

public class ExitPopup extends PopupWindow {

	private Button exitButton;
	private Button cancelButton;

	// 相关view
	View contentView;

	/**
	 * The popup does not dismiss itself when exit is tapped; that is left to clickListener.
	 */
	public ExitPopup(Activity context, View.OnClickListener clickListener) {

		super(context);
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// 引入popupWidow布局
		contentView = inflater.inflate(
				R.layout.exit_dialog_from_settings, null);

		// 通过对应ID绑定对象
		exitButton = (Button) contentView.findViewById(R.id.btn_exit);//退出
		cancelButton = (Button) contentView.findViewById(R.id.btn_cancel);//取消

		// 取消
		cancelButton.setOnClickListener(new ExitButtonClickListener(this));

		//退出
		exitButton.setOnClickListener(clickListener);


		// 设置显示内容
		this.setContentView(contentView);

		// 设置窗体大小
		this.setWidth(LayoutParams.MATCH_PARENT);
		this.setHeight(LayoutParams.WRAP_CONTENT);

		// 设置可获得焦点
		this.setFocusable(true);

		// 设置弹窗外可点击
		ColorDrawable dw = new ColorDrawable(0xb0000000);
		// 0xb0000000 is black at alpha 0xb0, about 69% opaque.
		this.setBackgroundDrawable(dw);

		// 设置弹窗外可点击，且不影响其他控件
		contentView.setOnTouchListener(new OutsideTouchDismissListener(this));

	}

}
