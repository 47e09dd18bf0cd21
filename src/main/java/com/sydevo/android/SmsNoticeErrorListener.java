/*
 * Volley error callback for SmsNoticeSettingsActivity: any failed request closes its progress
 * dialog and shows the request_error string as a toast.
 */
package com.sydevo.android;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class SmsNoticeErrorListener implements Response.ErrorListener {
	final SmsNoticeSettingsActivity owner;

	SmsNoticeErrorListener(final SmsNoticeSettingsActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		this.owner.progressDialog.dismiss();
		this.owner.showToast(this.owner.getString(R.string.request_error));
	}
}
