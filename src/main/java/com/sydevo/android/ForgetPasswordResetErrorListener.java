package com.sydevo.android;

/**
 * Reaches the activity through the click listener, then closes the dialog and shows the request
 * error.
 */
class ForgetPasswordResetErrorListener implements com.a.a.x {

	final ForgetPasswordClickListener clickListener;

	ForgetPasswordResetErrorListener(
			ForgetPasswordClickListener forgetPasswordClickListener) {
		this.clickListener = forgetPasswordClickListener;
	}

	@Override
	public void a(com.a.a.ad arg0) {
		clickListener.activity.progressDialog.dismiss();
		clickListener.activity.showToast(clickListener.activity
				.getString(R.string.request_error));
	}

}
