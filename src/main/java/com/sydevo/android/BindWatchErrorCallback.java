/*
 * Handles a failed bind-watch request: the activity's loading dialog is dismissed and the generic
 * request_error text is shown as a toast.
 */
package com.sydevo.android;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class BindWatchErrorCallback implements Response.ErrorListener {
	/**
	 * The enclosing activity of the response
	 */
	final BindWatchActivity activity;

	BindWatchErrorCallback(BindWatchActivity activity) {
		super();
		this.activity = activity;
	}

	public void onErrorResponse(VolleyError error) {
		this.activity.progressDialog.dismiss();
		this.activity.showToast(this.activity.getString(R.string.request_error));
	}
}
