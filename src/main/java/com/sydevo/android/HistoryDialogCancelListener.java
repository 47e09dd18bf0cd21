/*
 * Cancel-button handler for a dialog in DeviceHistoryActivity; it takes no action of its own.
 */
package com.sydevo.android;

import android.content.DialogInterface;

class HistoryDialogCancelListener implements DialogInterface.OnClickListener {

	/**
	 * The enclosing activity of the listener
	 */
	final DeviceHistoryActivity activity;

	HistoryDialogCancelListener(DeviceHistoryActivity activity) {

		super();
		this.activity = activity;
	}

	public void onClick(DialogInterface dialogInterface, int which) {

	}
}
