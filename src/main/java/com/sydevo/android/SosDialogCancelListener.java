/*
 * Gives a dialog of SOSContactActivity a button handler that does nothing; the owner is stored but
 * not read in this class.
 */
package com.sydevo.android;

import android.content.DialogInterface;

/**
 * Click handler with an empty body, so pressing the button runs no app code.
 */
class SosDialogCancelListener implements DialogInterface.OnClickListener {
	final SOSContactActivity owner;

	SosDialogCancelListener(final SOSContactActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
	}
}
