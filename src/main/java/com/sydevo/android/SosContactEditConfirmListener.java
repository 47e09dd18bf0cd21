/*
 * Dialog button callback that ignores which button fired. It passes its stored row position and
 * the EditText's text at click time to the owner's saveContact.
 */
package com.sydevo.android;

import android.content.DialogInterface;
import android.widget.EditText;

class SosContactEditConfirmListener implements DialogInterface.OnClickListener {
	final SOSContactActivity owner;
	private final EditText input;
	private final int position;

	SosContactEditConfirmListener(final SOSContactActivity owner, int position,
			EditText input) {
		this.owner = owner;
		this.position = position;
		this.input = input;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		this.owner.saveContact(this.position, this.input.getText().toString());
	}
}
