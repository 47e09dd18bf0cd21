/*
 * Dialog button handler whose click does nothing, leaving only the dialog's standard dismissal.
 */
package com.sydevo.android;

import android.content.DialogInterface;

class CancelDialogClickListener implements DialogInterface.OnClickListener {
	final BabyContactActivity activity;
	
	CancelDialogClickListener(BabyContactActivity act){
		this.activity = act;
	}

	@Override
	public void onClick(DialogInterface arg0, int arg1) {
		
	}

}
