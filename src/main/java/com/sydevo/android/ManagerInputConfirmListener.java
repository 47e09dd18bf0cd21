/*
 * When the confirm button is pressed, passes the dialog field's text, read at click time, to the
 * manager activity's updateShootSetting.
 */
package com.sydevo.android;

import android.content.DialogInterface;
import android.widget.EditText;

class ManagerInputConfirmListener implements DialogInterface.OnClickListener {
	final BabyManagerActivity activity;
	private final EditText input;
	
	ManagerInputConfirmListener(BabyManagerActivity act,EditText edit){
		this.activity = act;
		this.input = edit;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.updateShootSetting(input.getText().toString());
	}
}
