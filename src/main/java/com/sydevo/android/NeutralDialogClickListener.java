package com.sydevo.android;

import android.content.DialogInterface;

class NeutralDialogClickListener implements DialogInterface.OnClickListener {
	final BabyContactActivity activity;
	
	NeutralDialogClickListener(BabyContactActivity act){
		this.activity = act;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		
	}
}
