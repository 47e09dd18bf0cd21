/*
 * Reacts to a failed fence save by closing the fence screen's progress dialog and showing the
 * shared request-error string as a toast.
 */
package com.sydevo.android;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class FenceSaveErrorListener implements Response.ErrorListener{

	final FenceActivity activity;

	FenceSaveErrorListener(FenceActivity fenceActivity) {
		this.activity = fenceActivity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.progressDialog.dismiss();
		activity.showToast(activity.getString(R.string.request_error));
	}

}
