package com.sydevo.android;

import android.content.DialogInterface;

/**
 * Click handler with an empty body, so pressing the button runs no app code.
 */
class EmptyDialogClickListener2 implements DialogInterface.OnClickListener {
	final SOSContactActivity owner;

	EmptyDialogClickListener2(final SOSContactActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
	}
}
