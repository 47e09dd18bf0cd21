package com.sydevo.android;

import org.json.JSONObject;

/**
 * On a reply only the progress dialog is closed. The body is not read and no message is shown.
 */
class DiaKeyboardSettingsResponseListener implements com.a.a.y {

	final DiaKeyboardSettingsActivity activity;

	DiaKeyboardSettingsResponseListener(DiaKeyboardSettingsActivity diaKeyboardSettingsActivity) {
		this.activity = diaKeyboardSettingsActivity;
	}

	@Override
	public void a(Object response) {
		handleResponse((JSONObject) response);
	}

	public void handleResponse(JSONObject response) {


		try {
			activity.progressDialog.dismiss();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
