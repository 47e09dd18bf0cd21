package com.sydevo.android;

/**
 * Closes the captcha dialog and shows the generic request error.
 */
class CaptchaRequestErrorListener implements com.a.a.x {

	final ForgetPasswordActivity activity;

	CaptchaRequestErrorListener(ForgetPasswordActivity forgetPasswordActivity) {
		this.activity = forgetPasswordActivity;
	}

	@Override
	public void a(com.a.a.ad arg0) {
		activity.progressDialog.dismiss();
		activity.showToast(activity.getString(R.string.request_error));
	}

}
