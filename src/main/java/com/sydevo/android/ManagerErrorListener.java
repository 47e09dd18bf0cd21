/*
 * On a failed manager request, closes the activity's progress dialog and shows the generic
 * request-error toast; the lists stay unchanged.
 */
package com.sydevo.android;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ManagerErrorListener implements Response.ErrorListener {
	final BabyManagerActivity activity;

	ManagerErrorListener(BabyManagerActivity act) {
		this.activity = act;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.progressDialog.dismiss();
		activity.showToast(activity.getString(R.string.request_error));
	}
}
