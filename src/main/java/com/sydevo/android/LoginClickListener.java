/*
 * Handles the login screen buttons. Login posts the mobile and password as JSON to the login
 * endpoint, and the forgot-password and register buttons open their screens.
 */
package com.sydevo.android;

import android.content.Intent;
import android.view.View;

import com.android.volley.Request;
import com.sydevo.android.constants.ApiConfig;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

class LoginClickListener implements View.OnClickListener {
	final LoginActivity activity;

	LoginClickListener(LoginActivity loginActivity) {
		this.activity = loginActivity;
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.button_login:
			
			String url = ApiConfig.buildUrl("/auths/login");

			Map<String, String> params = new HashMap<String, String>();
			// Kept in a local so the reply listener receives the same mobile that was sent.
			String name = activity.nameEdit.getText().toString();
			params.put("mobile", name);
			params.put("password", activity.passwordEdit
					.getText().toString());

			// The reply goes to LoginCodeListener along with the submitted mobile, and failures go
			// to LoginErrorListener.
			activity.postJsonRequest(url, Request.Method.POST,
					new JSONObject(params), new LoginCodeListener(
							this, name), new LoginErrorListener(this));

			break;
		case R.id.button_foget_password:
			Intent intent = new Intent(activity,
					ForgetPasswordActivity.class);
			activity.startActivity(intent);
			break;
		case R.id.button_register:
			Intent intent1 = new Intent(activity,
					RegisterActivity_Captcha.class);
			activity.startActivity(intent1);
			break;

		default:

			break;
		}

	}
}
