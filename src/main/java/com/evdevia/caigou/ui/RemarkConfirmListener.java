/*
 * Dialog button listener that keeps the typed remark. It copies the edit box text into both
 * postscriptView and the activity's postscript field, then hides the drawer dialog.
 */
package com.evdevia.caigou.ui;

import android.content.DialogInterface;
import android.widget.EditText;

import com.evdevia.caigou.widgets.DrawerDialog;

class RemarkConfirmListener implements DialogInterface.OnClickListener {
	
	private final EditText text;

	final OrderActivity activity;
	
	RemarkConfirmListener(final OrderActivity activity, final EditText text) {
		this.activity = activity;
		this.text = text;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.postscriptView.setText(text.getText().toString());
		activity.postscript = text.getText().toString();
		((DrawerDialog) dialog).hide();
	}
}
