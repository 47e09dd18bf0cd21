package com.sydevo.android;

import com.a.a.ad;
import com.a.a.x;

class WatchListErrorListener implements x {
	final WatchListActivity owner;

	WatchListErrorListener(final WatchListActivity owner) {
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
