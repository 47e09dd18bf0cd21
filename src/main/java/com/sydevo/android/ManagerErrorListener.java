package com.sydevo.android;

class ManagerErrorListener implements com.a.a.x {
	final BabyManagerActivity activity;

	ManagerErrorListener(BabyManagerActivity act) {
		this.activity = act;
	}

	@Override
	public void a(com.a.a.ad error) {
		// Closes the progress dialog and shows a generic error; the lists keep their last content.
		activity.progressDialog.dismiss();
		activity.showToast(activity.getString(R.string.request_error));
	}
}
