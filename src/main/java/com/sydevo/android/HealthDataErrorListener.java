package com.sydevo.android;

class HealthDataErrorListener implements com.a.a.x {
	final BabyHealthActivity activity;

	HealthDataErrorListener(BabyHealthActivity act) {
		this.activity = act;
	}

	@Override
	public void a(com.a.a.ad error) {
		// Closes the progress dialog and shows a generic error; the shown values are left as they
		// were.
		activity.progressDialog.dismiss();
		activity.showToast(activity.getString(R.string.request_error));
	}
}
