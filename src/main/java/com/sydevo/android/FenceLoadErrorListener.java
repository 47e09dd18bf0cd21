package com.sydevo.android;

/**
 * Closes the fence dialog and shows the request error. The failed device still counts as
 * answered, so the map is set up once the last one is in.
 */
class FenceLoadErrorListener implements com.a.a.x{

	final FenceActivity activity;

	FenceLoadErrorListener(FenceActivity fenceActivity) {
		this.activity = fenceActivity;
	}

	@Override
	public void a(com.a.a.ad arg0) {
		activity.progressDialog.dismiss();
		activity.showToast(activity.getString(R.string.request_error));
		activity.deviceCount--;
		if(activity.deviceCount==0){
			activity.setupMap();
		}
		
	}

}
