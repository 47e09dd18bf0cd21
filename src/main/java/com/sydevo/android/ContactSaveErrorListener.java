package com.sydevo.android;

class ContactSaveErrorListener implements com.a.a.x {
	final BabyContactActivity activity;
	
	ContactSaveErrorListener(BabyContactActivity act){
		this.activity = act;
	}
	
	@Override
	public void a(com.a.a.ad error) {
		// The progress dialog is closed first so it doesn't stay open; the list is left unchanged.
		activity.progressDialog.dismiss();
		activity.showToast(activity.getString(R.string.request_error));
	}
}
