/*
 * On the dialog's save button, passes both fields' text and the row position to the activity's
 * saveContact.
 */
package com.sydevo.android;

import android.content.DialogInterface;
import android.widget.EditText;

class ContactSaveClickListener implements DialogInterface.OnClickListener {
	final BabyContactActivity activity;
	private final int position;
	private final EditText nameField;
	private final EditText valueField;
	
	ContactSaveClickListener(BabyContactActivity act,int arg2,EditText editName,EditText editValue){
		this.activity = act;
		this.position = arg2;
		this.nameField = editName;
		this.valueField = editValue;
	}
	
	@Override
	public void onClick(DialogInterface arg0, int arg1) {
		// Text is read at click time, not at construction, so edits typed while the dialog is open
		// are included.
		activity.saveContact(position,nameField.getText().toString(), valueField.getText().toString());
	}

}
