/*
 * Handles the captcha reply on the forgot-password screen by closing the progress dialog, reading
 * code and msg through JsonUtils, and showing one toast.
 */
package com.sydevo.android;

import com.android.volley.Response;
import com.sydevo.android.util.JsonUtils;

import org.json.JSONObject;

class CaptchaResponseListener implements Response.Listener {

	final ForgetPasswordActivity activity;

	CaptchaResponseListener(ForgetPasswordActivity forgetPasswordActivity) {
		this.activity = forgetPasswordActivity;
	}

	@Override
	public void onResponse(Object response) {
		handleResponse((JSONObject) response);
	}

	public void handleResponse(JSONObject response) {
		try {
			activity.progressDialog.dismiss();

			int code = JsonUtils.getIntOrDefault("code", response);
			String msg = JsonUtils
					.getStringOrDefault("msg", response);
			// If the activity treats the code as an error, the toast shows the activity's text for
			// that code; otherwise it shows the server's msg, whether or not msg matches the
			// send-success string.
			if (!activity.isNoErrorMessage(code)) {
				activity.showToast(activity.getErrorMessage(code));
			} else if (msg.equalsIgnoreCase(activity
					.getString(R.string.send_captcha_success))) {
				activity.showToast(msg);
			} else {
				activity.showToast(msg);
			}
		} catch (Exception e) {
		}
	}
}
