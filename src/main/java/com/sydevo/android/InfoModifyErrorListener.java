package com.sydevo.android;

class InfoModifyErrorListener implements com.a.a.x {
	final BabyInfoItemModifyActivity activity;

	InfoModifyErrorListener(BabyInfoItemModifyActivity act) {
		this.activity = act;
	}

	@Override
	public void a(com.a.a.ad error) {
		// Leaves the edit screen open and shows a generic error.
		activity.progressDialog.dismiss();
		activity.showToast(activity.getString(R.string.request_error));
	}

}
