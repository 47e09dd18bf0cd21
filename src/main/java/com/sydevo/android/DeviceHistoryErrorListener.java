package com.sydevo.android;

/**
 * Closes the history progress dialog and shows the generic request error when the request fails.
 */
class DeviceHistoryErrorListener implements com.a.a.x {

	final DeviceHistoryActivity activity;

	DeviceHistoryErrorListener(DeviceHistoryActivity deviceHistoryActivity) {
		this.activity = deviceHistoryActivity;
	}

	@Override
	public void a(com.a.a.ad arg0) {
		activity.progressDialog.dismiss();
		activity.showToast(activity.getString(R.string.request_error));
	}

}
