package com.sydevo.android;

import org.json.JSONObject;

import com.android.volley.Response;

/**
 * Updates the local contact list once the save request answers.
 */
class SosContactSaveListener implements Response.Listener {
	final SOSContactActivity owner;
	private final String number;
	private final int position;

	SosContactSaveListener(final SOSContactActivity owner, int position,
			String number) {
		this.owner = owner;
		this.position = position;
		this.number = number;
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
			// Only code "10000" changes the list. The new SosContact reuses the key of the entry
			// at position and takes the entered number.
			if (code.equals("10000")) {
				if (this.position == -1) {
					// An added one has no entry at -1 and no key of its own.
					this.owner.contacts.add(new SosContact(this.owner,
							null, this.number));
				} else {
					this.owner.contacts.set(this.position, new SosContact(
							this.owner,
							((SosContact) this.owner.contacts
									.get(this.position)).key, this.number));
				}
			} else {
				this.owner.showToast(message);
			}
			// Also runs on failure, so the list redraws either way. A missing code or msg throws
			// first and skips it.
			this.owner.contactAdapter.notifyDataSetChanged();
		} catch (Exception e) {
			this.owner.showToast(this.owner.getString(R.string.request_error));
			e.printStackTrace();
		}
	}
}
