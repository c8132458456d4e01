/*
 * Dialog button listener that discards remark edits. It resets the edit box to the text currently
 * in postscriptView, puts the cursor at the end and hides the drawer dialog.
 */
package com.evdevia.caigou.ui;

import android.content.DialogInterface;
import android.widget.EditText;

import com.evdevia.caigou.widgets.DrawerDialog;

class RemarkCancelListener implements DialogInterface.OnClickListener {
	
	private final EditText text;

	final OrderActivity activity;

	RemarkCancelListener(final OrderActivity activity, final EditText text) {
		this.activity = activity;
		this.text = text;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		text.setText(activity.postscriptView.getText().toString());
		text.setSelection(text.getText().length());
		((DrawerDialog) dialog).hide();
	}

}
