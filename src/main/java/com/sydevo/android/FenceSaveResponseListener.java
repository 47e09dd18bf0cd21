/*
 * Handles the fence save reply by closing the progress dialog and showing 设置成功 on code 10000,
 * otherwise the server's msg.
 */
package com.sydevo.android;

import com.android.volley.Response;

import org.json.JSONObject;

class FenceSaveResponseListener implements Response.Listener {

	final FenceActivity activity;

	FenceSaveResponseListener(FenceActivity fenceActivity) {
		this.activity = fenceActivity;
	}

	@Override
	public void onResponse(Object response) {
		handleResponse((JSONObject) response);
	}

	public void handleResponse(JSONObject response) {
		try {
			activity.progressDialog.dismiss();

			String code = response.getString("code");
			String msg = response.getString("msg");

			// A missing code or msg key throws from getString. The handler then closes the dialog
			// again and only logs the error.
			if ("10000".equals(code)) {
				activity.showToast("设置成功");
			} else {
				activity.showToast(msg);
			}
		} catch (Exception e) {
			activity.progressDialog.dismiss();
			e.printStackTrace();
		}
	}

}
