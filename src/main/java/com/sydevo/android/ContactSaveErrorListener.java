/*
 * On a failed contact-save request, closes the activity's progress dialog and shows the generic
 * request-error toast; the contacts list stays unchanged.
 */
package com.sydevo.android;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ContactSaveErrorListener implements Response.ErrorListener {
	final BabyContactActivity activity;
	
	ContactSaveErrorListener(BabyContactActivity act){
		this.activity = act;
	}
	
	@Override
	public void onErrorResponse(VolleyError error) {
		activity.progressDialog.dismiss();
		activity.showToast(activity.getString(R.string.request_error));
	}
}
