/*
 * Volley error callback for RegisterActivity_Captcha: any failed request closes the activity's
 * progress dialog and shows the request_error string as a toast.
 */
package com.sydevo.android;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class CaptchaSendErrorListener implements Response.ErrorListener {
	final RegisterActivity_Captcha owner;

	CaptchaSendErrorListener(final RegisterActivity_Captcha owner) {
		this.owner = owner;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		owner.progressDialog.dismiss();
		owner.showToast(owner.getString(R.string.request_error));
	}
}
