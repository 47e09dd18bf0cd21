package com.sydevo.android;

import com.a.a.ad;
import com.a.a.x;

class CaptchaSendErrorListener implements x {
	final RegisterActivity_Captcha owner;

	CaptchaSendErrorListener(final RegisterActivity_Captcha owner) {
		this.owner = owner;
	}

	/**
	 * Closes the progress dialog and shows the request_error string as a toast.
	 */
	@Override
	public void a(ad ade) {
		owner.progressDialog.dismiss();
		owner.showToast(owner.getString(R.string.request_error));
	}
}
