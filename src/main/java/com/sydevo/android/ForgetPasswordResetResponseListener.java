/*
 * Handles the password-reset reply by reading code and msg through JsonUtils, closing the progress
 * dialog and showing a toast. Codes 10601, 10602 and 10603 get fixed texts for an unregistered
 * phone, a wrong captcha and a bad password format.
 */
package com.sydevo.android;

import com.android.volley.Response;
import com.sydevo.android.util.JsonUtils;

import org.json.JSONObject;

class ForgetPasswordResetResponseListener implements Response.Listener {

	final ForgetPasswordClickListener clickListener;

	ForgetPasswordResetResponseListener(ForgetPasswordClickListener forgetPasswordClickListener) {
		this.clickListener = forgetPasswordClickListener;
	}

	@Override
	public void onResponse(Object response) {
		handleResponse((JSONObject) response);
	}

	public void handleResponse(JSONObject response) {

		try {
			int code = JsonUtils.getIntOrDefault("code",
					response);
			String msg = JsonUtils.getStringOrDefault("msg",
					response);
			if (code == 10601) {
				clickListener.activity.progressDialog.dismiss();
				clickListener.activity.showToast("手机号未注册");
			} else if (code == 10602) {
				clickListener.activity.progressDialog.dismiss();
				clickListener.activity.showToast("验证码错误");
			} else if (code == 10603) {
				clickListener.activity.progressDialog.dismiss();
				clickListener.activity.showToast("密码格式错误");
			} else {
				// Any other code, success included, shows the server's msg, and the screen stays
				// open.
				clickListener.activity.showToast(msg);
				clickListener.activity.progressDialog.dismiss();
			}
		} catch (Exception e) {
			// A failure still closes the dialog but shows no message.
			clickListener.activity.progressDialog.dismiss();
		}
	}

}
