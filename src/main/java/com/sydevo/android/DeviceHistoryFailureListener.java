/*
 * Reacts to a failed device-history request by closing the history screen's progress dialog and
 * showing the shared request-error string as a toast.
 */
package com.sydevo.android;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class DeviceHistoryFailureListener implements Response.ErrorListener {

	final DeviceHistoryActivity activity;

	DeviceHistoryFailureListener(DeviceHistoryActivity deviceHistoryActivity) {
		this.activity = deviceHistoryActivity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
	
		activity.progressDialog.dismiss();
		activity.showToast(activity.getString(R.string.request_error));
	
	}

}
