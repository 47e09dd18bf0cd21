/*
 * Volley error callback created by a CaptchaClickListener: any failure closes that listener's
 * activity progress dialog and shows the request_error string as a toast.
 */
package com.sydevo.android;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class PhoneRegisterErrorListener implements Response.ErrorListener {
	final CaptchaClickListener owner;

	PhoneRegisterErrorListener(final CaptchaClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		owner.activity.progressDialog.dismiss();
		owner.activity.showToast(owner.activity.getString(R.string.request_error));
	}
}
