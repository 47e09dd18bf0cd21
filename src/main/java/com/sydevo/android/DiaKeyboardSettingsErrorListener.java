/*
 * Reacts to a failed keypad settings request by closing that screen's progress dialog and showing
 * the shared request-error string as a toast.
 */
package com.sydevo.android;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class DiaKeyboardSettingsErrorListener implements Response.ErrorListener {

	final DiaKeyboardSettingsActivity activity;

	DiaKeyboardSettingsErrorListener(DiaKeyboardSettingsActivity diaKeyboardSettingsActivity) {
		this.activity = diaKeyboardSettingsActivity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.progressDialog.dismiss();
		activity.showToast(activity.getString(R.string.request_error));

	}

}
