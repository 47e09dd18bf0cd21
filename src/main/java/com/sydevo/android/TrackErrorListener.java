/*
 * Handles a failed track request by closing the main screen's progress dialog and showing the
 * generic request-error toast.
 */
package com.sydevo.android;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class TrackErrorListener implements Response.ErrorListener {

	final MainActivity activity;
	
	TrackErrorListener(MainActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onErrorResponse(VolleyError error) {
		activity.progressDialog.dismiss();
		activity.showToast(activity.getString(R.string.request_error));
    }
	
}
