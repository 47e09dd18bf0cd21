/*
 * Confirms removal of the contact at a fixed position by saving null for both name and value,
 * which the save response treats as a delete.
 */
package com.sydevo.android;

import android.content.DialogInterface;

class ContactRemoveConfirmListener implements DialogInterface.OnClickListener {
	final BabyContactActivity activity;
	private final int position;
	
	ContactRemoveConfirmListener(BabyContactActivity act,int arg2){
		this.activity = act;
		this.position = arg2;
	}

	@Override
	public void onClick(DialogInterface di, int arg1) {
		activity.saveContact(position,null,null);
	}
}
