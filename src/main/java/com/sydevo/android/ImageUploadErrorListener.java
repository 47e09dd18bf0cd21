package com.sydevo.android;

class ImageUploadErrorListener implements com.a.a.x {
	final BabyManagerActivity activity;
	
	ImageUploadErrorListener(BabyManagerActivity act){
		this.activity = act;
	}

	@Override
	public void a(com.a.a.ad error) {
		// Closes the progress dialog and shows a generic request error.
		activity.progressDialog.dismiss();
		activity.showToast(activity.getString(R.string.request_error));
	}
}
