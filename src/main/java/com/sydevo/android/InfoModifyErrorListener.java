/*
 * On a failed info-modify request, closes the activity's progress dialog and shows the generic
 * request-error toast, leaving the screen open.
 */
package com.sydevo.android;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class InfoModifyErrorListener implements Response.ErrorListener {
	final BabyInfoItemModifyActivity activity;

	InfoModifyErrorListener(BabyInfoItemModifyActivity act) {
		this.activity = act;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.progressDialog.dismiss();
		activity.showToast(activity.getString(R.string.request_error));
	}

}
