package com.sydevo.android;

class LoginActivityErrorListener implements com.a.a.x {
	
	final LoginActivity activity; 
    
	LoginActivityErrorListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(com.a.a.ad error) {
		activity.progressDialog.dismiss();
		activity.showToast(activity.getString(R.string.request_error));		
	}

}
