/*
 * Confirm handler for a dialog with a text field: on click it reads the field's current text and
 * hands it unchanged to the activity's updateShootSetting.
 */
package com.sydevo.android;

import android.content.DialogInterface;
import android.widget.EditText;

class HistoryInputConfirmListener implements DialogInterface.OnClickListener {

	/**
	 * The enclosing activity of the listener
	 */
	final DeviceHistoryActivity activity;

	/**
	 * The input text view
	 */
	private final EditText inputField;

	HistoryInputConfirmListener(DeviceHistoryActivity activity, EditText inputField) {

		super();
		this.activity = activity;
		this.inputField = inputField;
	}

	public void onClick(DialogInterface dialogInterface, int which) {

		String content = this.inputField.getText().toString();
		this.activity.updateShootSetting(content);
	}
}
