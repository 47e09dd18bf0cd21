/*
 * Reacts to a failed device settings request by closing that screen's progress dialog and showing
 * the shared request-error string as a toast.
 */
package com.sydevo.android;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class DeviceSettingsErrorListener implements Response.ErrorListener {

	final DeviceSettingsActivity activity;

	DeviceSettingsErrorListener(DeviceSettingsActivity deviceSettingsActivity) {
		this.activity = deviceSettingsActivity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.progressDialog.dismiss();
		activity.showToast(activity.getString(R.string.request_error));

	}

}
