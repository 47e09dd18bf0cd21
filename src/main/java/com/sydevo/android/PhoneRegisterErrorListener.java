package com.sydevo.android;

import com.a.a.ad;
import com.a.a.x;

class PhoneRegisterErrorListener implements x {
	final CaptchaClickListener owner;

	PhoneRegisterErrorListener(final CaptchaClickListener owner) {
		this.owner = owner;
	}

	/**
	 * Closes the progress dialog, then shows the request_error string as a toast.
	 */
	@Override
	public void a(ad ade) {
		owner.activity.progressDialog.dismiss();
		owner.activity.showToast(owner.activity.getString(R.string.request_error));
	}
}
