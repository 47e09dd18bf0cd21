/*
 * Reacts to a failed captcha request on the forgot-password screen by closing its progress dialog
 * and showing the shared request-error string as a toast.
 */
package com.sydevo.android;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class CaptchaRequestErrorListener implements Response.ErrorListener {

	final ForgetPasswordActivity activity;

	CaptchaRequestErrorListener(ForgetPasswordActivity forgetPasswordActivity) {
		this.activity = forgetPasswordActivity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.progressDialog.dismiss();
		activity.showToast(activity.getString(R.string.request_error));
	}

}
