/*
 * On a failed health-data request, closes the activity's progress dialog and shows the generic
 * request-error toast; the displayed values stay unchanged.
 */
package com.sydevo.android;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class HealthDataErrorListener implements Response.ErrorListener {
	final BabyHealthActivity activity;

	HealthDataErrorListener(BabyHealthActivity act) {
		this.activity = act;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.progressDialog.dismiss();
		activity.showToast(activity.getString(R.string.request_error));
	}
}
