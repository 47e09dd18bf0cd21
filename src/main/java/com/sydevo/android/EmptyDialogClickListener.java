/*
 * Dialog button handler for the manager screen whose click does nothing, so pressing it only
 * dismisses the dialog.
 */
package com.sydevo.android;

import android.content.DialogInterface;

class EmptyDialogClickListener implements DialogInterface.OnClickListener {
	final BabyManagerActivity activity;
	
	EmptyDialogClickListener(BabyManagerActivity act){
		this.activity = act;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
