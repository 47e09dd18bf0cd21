package com.sydevo.android;

class BindWatchErrorCallback implements com.a.a.x {
	/**
	 * The enclosing activity of the response
	 */
	final BindWatchActivity activity;

	BindWatchErrorCallback(BindWatchActivity activity) {
		super();
		this.activity = activity;
	}

	/**
	 * Any failure dismisses the progress dialog and shows one generic error toast; the error
	 * itself is not inspected.
	 */
	public void a(com.a.a.ad error) {
		this.activity.progressDialog.dismiss();
		this.activity.showToast(this.activity.getString(R.string.request_error));
	}
}
