package com.sydevo.android;

import org.json.JSONObject;

import com.a.a.y;

class SmsNoticeSaveListener implements y {
	final SmsNoticeSettingsActivity owner;

	SmsNoticeSaveListener(final SmsNoticeSettingsActivity owner) {
		this.owner = owner;
	}

	@Override
	public void a(Object object) {
		JSONObject response = (JSONObject) object;
		handleResponse(response);
	}

	/**
	 * Only closes the progress dialog on any reply. The response body is never inspected.
	 */
	public void handleResponse(JSONObject response) {
		try {
			this.owner.progressDialog.dismiss();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
