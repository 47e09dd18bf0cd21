package com.sydevo.android;

import com.a.a.ad;
import com.a.a.x;

class TimeSettingErrorListener implements x {
	final TimeSettingSelectActivity owner;

	TimeSettingErrorListener(final TimeSettingSelectActivity owner) {
		this.owner = owner;
	}

	/**
	 * Closes the progress dialog and shows the request_error string as a toast.
	 */
	@Override
	public void a(ad ade) {
		this.owner.progressDialog.dismiss();
		this.owner.showToast(this.owner.getString(R.string.request_error));
	}
}
