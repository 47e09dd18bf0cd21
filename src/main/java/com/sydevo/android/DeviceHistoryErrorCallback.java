package com.sydevo.android;

/**
 * The back call when send request of change image setting 
 * 
 * <p>
 * This class handle the error response of the request
 * </p>
 */
class DeviceHistoryErrorCallback implements com.a.a.x {

	/**
	 * The enclosing activity of the response
	 */
	final DeviceHistoryActivity activity;

	DeviceHistoryErrorCallback(DeviceHistoryActivity activity) {

		super();
		this.activity = activity;
	}

	/**
	 * Dismisses the progress dialog and shows a generic error toast; the error details are not
	 * used.
	 */
	public void a(com.a.a.ad error) {

		this.activity.progressDialog.dismiss();
		this.activity.showToast(this.activity.getString(R.string.request_error));
	}
}
