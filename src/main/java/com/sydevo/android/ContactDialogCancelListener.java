/*
 * Dialog button handler for BabyContactActivity whose click runs no code; the stored activity is
 * not read in this class.
 */
package com.sydevo.android;

import android.content.DialogInterface;

class ContactDialogCancelListener implements DialogInterface.OnClickListener {
	final BabyContactActivity activity;
	
	ContactDialogCancelListener(BabyContactActivity act){
		this.activity = act;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		
	}
}
