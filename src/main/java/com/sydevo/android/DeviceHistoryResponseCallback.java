package com.sydevo.android;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * The back call when send request of change image setting
 * 
 * <p>
 * This class handle the result code of the request
 * </p>
 */
class DeviceHistoryResponseCallback implements Response.Listener {

	/**
	 * The enclosing activity of the response
	 */
	final DeviceHistoryActivity activity;

	DeviceHistoryResponseCallback(DeviceHistoryActivity activity) {

		super();
		this.activity = activity;
	}

	public void onResponse(Object response) {

		handleResponse((JSONObject) response);
	}

	/**
	 * Code "10000" shows the fixed success text, and any other code shows the server's msg. A
	 * missing code or msg throws JSONException, which is caught after the dialog is dismissed.
	 */
	public void handleResponse(JSONObject response) {
		try {
			this.activity.progressDialog.dismiss();

			String code = response.getString("code");
			String msg = response.getString("msg");
			if (code.equals("10000")) {
				this.activity
						.showToast(this.activity
								.getString(R.string.takeimage_success));
			} else {
				this.activity.showToast(msg);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
