package com.sydevo.android;

class LoveRewardErrorListener implements com.a.a.x {

	final LoveRewardActivity activity; 
    
	LoveRewardErrorListener(LoveRewardActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void a(com.a.a.ad error) {
		activity.progressDialog.dismiss();
        activity.showToast(this.activity.getString(R.string.request_error));
	}
}
