package com.sydevo.android;

import com.a.a.ad;
import com.a.a.x;

class SmsNoticeErrorListener implements x {
	final SmsNoticeSettingsActivity owner;

	SmsNoticeErrorListener(final SmsNoticeSettingsActivity owner) {
		this.owner = owner;
	}

	/**
	 * Closes the progress dialog, then shows the request_error string as a toast.
	 */
	@Override
	public void a(ad ade) {
		this.owner.progressDialog.dismiss();
		this.owner.showToast(this.owner.getString(R.string.request_error));
	}
}
