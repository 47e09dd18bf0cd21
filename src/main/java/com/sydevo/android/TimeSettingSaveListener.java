/*
 * Volley success callback for TimeSettingSelectActivity. It closes the progress dialog. On code
 * "10000" it returns the owner's items as JSONArray text in the "data" extra with result code 102
 * and finishes. Any other code shows msg. A reply lacking code or msg is only printed.
 */
package com.sydevo.android;

import android.content.Intent;

import org.json.JSONArray;
import org.json.JSONObject;

import com.android.volley.Response;

class TimeSettingSaveListener implements Response.Listener {
	final TimeSettingSelectActivity owner;

	TimeSettingSaveListener(final TimeSettingSelectActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onResponse(Object object) {
		JSONObject response = (JSONObject) object;
		handleResponse(response);
	}

	public void handleResponse(JSONObject response) {
		try {
			this.owner.progressDialog.dismiss();
			String code = response.getString("code");
			String message = response.getString("msg");
			if (code.equals("10000")) {
				JSONArray data = new JSONArray(this.owner.items);
				Intent intent = new Intent();
				intent.putExtra("data", data.toString());
				this.owner.setResult(102, intent);
				this.owner.finish();
			} else {
				this.owner.showToast(message);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
