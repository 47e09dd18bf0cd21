package com.sydevo.android;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * The back call when send request of change image setting 
 * 
 * <p>
 * This class handle the error response of the request
 * </p>
 */
class DeviceHistoryErrorCallback implements Response.ErrorListener {

	/**
	 * The enclosing activity of the response
	 */
	final DeviceHistoryActivity activity;

	DeviceHistoryErrorCallback(DeviceHistoryActivity activity) {

		super();
		this.activity = activity;
	}

	/**
	 * Dismisses the progress dialog and shows a generic error toast; the error details are not
	 * used.
	 */
	public void onErrorResponse(VolleyError error) {

		this.activity.progressDialog.dismiss();
		this.activity.showToast(this.activity.getString(R.string.request_error));
	}
}
