package com.sydevo.android;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * Closes the progress dialog. A refused save shows the server's message and puts the switch back.
 */
class DiaKeyboardSettingsResponseListener implements Response.Listener {

	final DiaKeyboardSettingsActivity activity;

	DiaKeyboardSettingsResponseListener(DiaKeyboardSettingsActivity diaKeyboardSettingsActivity) {
		this.activity = diaKeyboardSettingsActivity;
	}

	@Override
	public void onResponse(Object response) {
		handleResponse((JSONObject) response);
	}

	public void handleResponse(JSONObject response) {


		try {
			activity.progressDialog.dismiss();
			if (!response.getString("code").equals("10000")) {
				activity.showToast(response.getString("msg"));
				// keypadState holds the value just sent; the keypad has one row.
				activity.keypadState = activity.keypadState.equals("1") ? "0" : "1";
				activity.items.get(0).enabled = activity.keypadState.equals("1");
				activity.adapter.notifyDataSetChanged();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
