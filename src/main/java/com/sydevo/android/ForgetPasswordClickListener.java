/*
 * Handles the forgot-password buttons. The captcha button hands off to requestCaptcha, and ok
 * posts the mobile, captcha and new password as JSON to the reset endpoint.
 */
package com.sydevo.android;

import android.view.View;

import com.android.volley.Request;
import com.sydevo.android.constants.ApiConfig;

import java.util.HashMap;

import org.json.JSONObject;

class ForgetPasswordClickListener implements View.OnClickListener {
	final ForgetPasswordActivity activity;

	ForgetPasswordClickListener(ForgetPasswordActivity forgetPasswordActivity) {
		this.activity = forgetPasswordActivity;
	}
	
	@Override
	public void onClick(View v) {
		String url;

		switch (v.getId()) {

		case R.id.button_get_captcha:
			activity.requestCaptcha();
			break;
		case R.id.button_ok:

			url = ApiConfig.buildUrl("/auths/reset_password");
			// The field text is sent exactly as typed, without trimming.
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("mobile", activity.phoneEdit.getText()
					.toString());
			params.put("captcha", activity.codeEdit.getText()
					.toString());
			params.put("password", activity.passwordEdit
					.getText().toString());
			JSONObject json = new JSONObject(params);
			// Both reply listeners receive this click listener and reach the activity through its
			// activity field.
			activity.postJsonRequest(url, Request.Method.POST, json,
					new ForgetPasswordResetResponseListener(this),
					new ForgetPasswordResetErrorListener(this));
			break;
		default:
			break;
		}

	}
}
