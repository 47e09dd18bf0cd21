/*
 * On a failed image upload, closes the activity's progress dialog and shows the generic
 * request-error toast; no other state changes.
 */
package com.sydevo.android;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ImageUploadErrorListener implements Response.ErrorListener {
	final BabyManagerActivity activity;
	
	ImageUploadErrorListener(BabyManagerActivity act){
		this.activity = act;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.progressDialog.dismiss();
		activity.showToast(activity.getString(R.string.request_error));
	}
}
