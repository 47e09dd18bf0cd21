package com.sydevo.android;

class SettingErrorListener implements com.a.a.x {
	
	final MainActivity activity;
	
	SettingErrorListener(MainActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void a(com.a.a.ad error) {
		activity.progressDialog.dismiss();
		activity.showToast(activity.getString(R.string.request_error));
	}

}
