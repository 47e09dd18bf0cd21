/*
 * First registration step: the user types a phone number that a CaptchaTextWatcher watches, and
 * the send button's CaptchaClickListener can call requestCaptcha.
 */
package com.sydevo.android;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.android.volley.Request;
import com.sydevo.android.constants.ApiConfig;

import java.util.HashMap;

import org.json.JSONObject;

public class RegisterActivity_Captcha extends BaseTitleActivity {

	EditText phoneInput = null;
	Button sendButton = null;

	private TextWatcher phoneWatcher = new CaptchaTextWatcher(this);
	private View.OnClickListener sendClickListener = new CaptchaClickListener(this);

	private void initViews() {
		this.phoneInput = ((EditText) findViewById(R.id.et_register));
		this.phoneInput.addTextChangedListener(this.phoneWatcher);
		this.sendButton = ((Button) findViewById(R.id.button_register));
		this.sendButton.setOnClickListener(this.sendClickListener);
		setSubtitleText(getString(R.string.login));
		setTitleText(getString(R.string.register));
	}

	/**
	 * Sends a GET to the send_captcha endpoint with the number as the mobile query parameter.
	 * Uri.encode escapes it, so a leading + becomes %2B. The reply goes to
	 * CaptchaSendResponseListener or CaptchaSendErrorListener.
	 */
	final void requestCaptcha() {
		String url = ApiConfig.buildUrl("/auths/send_captcha");
		HashMap bodyMap = new HashMap();
		url = url + "?mobile=" + Uri.encode(this.phoneInput.getText().toString());
		JSONObject requestData = new JSONObject(bodyMap);
		postRequest(url, Request.Method.GET, new CaptchaSendResponseListener(this), new CaptchaSendErrorListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.register_send_captcha);
		initViews();

	}

}
