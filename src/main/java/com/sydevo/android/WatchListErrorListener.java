/*
 * Volley error callback for WatchListActivity: any failed request closes its progress dialog and
 * shows the request_error string as a toast.
 */
package com.sydevo.android;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class WatchListErrorListener implements Response.ErrorListener {
	final WatchListActivity owner;

	WatchListErrorListener(final WatchListActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		this.owner.progressDialog.dismiss();
		this.owner.showToast(this.owner.getString(R.string.request_error));
	}
}
