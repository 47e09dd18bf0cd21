package com.sydevo.android;

import org.json.JSONObject;

import com.android.volley.Response;

class SmsNoticeSaveListener implements Response.Listener {
	final SmsNoticeSettingsActivity owner;
	private final String key;
	private final String value;

	SmsNoticeSaveListener(final SmsNoticeSettingsActivity owner, String key, String value) {
		this.owner = owner;
		this.key = key;
		this.value = value;
	}

	@Override
	public void onResponse(Object object) {
		JSONObject response = (JSONObject) object;
		handleResponse(response);
	}

	/**
	 * Closes the progress dialog. A refused save shows the server's message and puts the switch
	 * back: the owner's flag, its row and the checkbox.
	 */
	public void handleResponse(JSONObject response) {
		try {
			this.owner.progressDialog.dismiss();
			if (!response.getString("code").equals("10000")) {
				this.owner.showToast(response.getString("msg"));
				String saved = this.value.equals("1") ? "0" : "1";
				// the first row is the SOS warning, the other the low power warning
				int position = this.key.equals("sosWarning") ? 0 : 1;
				if (position == 0) {
					this.owner.sosWarning = saved;
				} else {
					this.owner.lowPowerWarning = saved;
				}
				((SmsNoticeItem) this.owner.settings.get(position)).checked = saved.equals("1");
				this.owner.settingsAdapter.notifyDataSetChanged();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
