package com.sydevo.android;

/**
 * Closes the settings progress dialog and shows the generic request error.
 */
class DeviceSettingsErrorListener implements com.a.a.x {

	final DeviceSettingsActivity activity;

	DeviceSettingsErrorListener(DeviceSettingsActivity deviceSettingsActivity) {
		this.activity = deviceSettingsActivity;
	}

	@Override
	public void a(com.a.a.ad arg0) {
		activity.progressDialog.dismiss();
		activity.showToast(activity.getString(R.string.request_error));

	}

}
