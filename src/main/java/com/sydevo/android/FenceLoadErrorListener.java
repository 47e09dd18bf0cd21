package com.sydevo.android;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Closes the fence dialog and shows the request error. The failed device still counts as
 * answered, so the map is set up once the last one is in.
 */
class FenceLoadErrorListener implements Response.ErrorListener{

	final FenceActivity activity;

	FenceLoadErrorListener(FenceActivity fenceActivity) {
		this.activity = fenceActivity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.progressDialog.dismiss();
		activity.showToast(activity.getString(R.string.request_error));
		activity.deviceCount--;
		if(activity.deviceCount==0){
			activity.setupMap();
		}
		
	}

}
