/*
 * Volley success callback for RegisterActivity_Captcha that reads code and msg from the JSON
 * reply. A code the owner does not accept as error-free shows the owner's message for that code.
 * Otherwise, a msg equal to the send_captcha_success string, ignoring case, shows a fixed toast
 * and opens RegisterActivity with the entered phone as the "phone" extra. Any other msg is shown
 * as it stands.
 */
package com.sydevo.android;

import android.content.Intent;

import org.json.JSONObject;

import com.android.volley.Response;
import com.sydevo.android.util.JsonUtils;

class CaptchaSendResponseListener implements Response.Listener {
	final RegisterActivity_Captcha owner;

	CaptchaSendResponseListener(final RegisterActivity_Captcha owner) {
		this.owner = owner;
	}

	@Override
	public void onResponse(Object object) {
		handleResponse((JSONObject) object);
	}

	public void handleResponse(JSONObject response) {
		try {
			// The dialog closes before any parsing, so a reply that fails to parse still clears
			// it.
			owner.progressDialog.dismiss();
			int code = JsonUtils.getIntOrDefault("code", response);
			String message = JsonUtils.getStringOrDefault("msg", response);
			if (!owner.isNoErrorMessage(code)) {
				owner.showToast(owner.getErrorMessage(code));
			} else {
				if (message.equalsIgnoreCase(owner.getString(R.string.send_captcha_success))) {
					owner.showToast("验证码发送成功");
					Intent intent = new Intent(owner, RegisterActivity.class);
					intent.putExtra("phone", owner.phoneInput.getText().toString());
					owner.startActivity(intent);
				} else {
					owner.showToast(message);
				}
			}
		} catch (Exception e) {
		}
	}
}
