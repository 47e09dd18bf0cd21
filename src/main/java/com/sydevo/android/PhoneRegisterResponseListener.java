package com.sydevo.android;

import org.json.JSONObject;

import com.android.volley.Response;
import com.sydevo.android.util.JsonUtils;

class PhoneRegisterResponseListener implements Response.Listener {
	final CaptchaClickListener owner;

	PhoneRegisterResponseListener(final CaptchaClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onResponse(Object object) {
		JSONObject response = (JSONObject) object;
		handleResponse(response);
	}

	/**
	 * Closes the progress dialog before reading the code. Code 10701 gets its own fixed toast.
	 * Every other code asks for a captcha, and exceptions are only printed.
	 */
	public void handleResponse(JSONObject response) {
		try {
			owner.activity.progressDialog.dismiss();
			int code = JsonUtils.getIntOrDefault("code", response);
			if (code == 10701) {
				owner.activity.showToast("手机号已经注册");
			} else {
				owner.activity.requestCaptcha();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
