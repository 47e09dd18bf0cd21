package com.sydevo.android;

class TrackErrorListener implements com.a.a.x {

	final MainActivity activity;
	
	TrackErrorListener(MainActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void a(com.a.a.ad error) {
		activity.progressDialog.dismiss();
		activity.showToast(activity.getString(R.string.request_error));
    }
	
}
