package com.sydevo.android;

/**
 * Closes the keypad settings dialog and shows the generic request error.
 */
class DiaKeyboardSettingsErrorListener implements com.a.a.x {

	final DiaKeyboardSettingsActivity activity;

	DiaKeyboardSettingsErrorListener(DiaKeyboardSettingsActivity diaKeyboardSettingsActivity) {
		this.activity = diaKeyboardSettingsActivity;
	}

	@Override
	public void a(com.a.a.ad arg0) {
		activity.progressDialog.dismiss();
		activity.showToast(activity.getString(R.string.request_error));

	}

}
