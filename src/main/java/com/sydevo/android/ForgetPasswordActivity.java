/*
 * Password-reset screen whose three inputs share one text watcher and whose two buttons share one
 * click listener. requestCaptcha asks the auth service to send a code to the typed phone number,
 * with replies going to the captcha listeners.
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

public class ForgetPasswordActivity extends BaseTitleActivity {
	
	EditText phoneEdit = null;
	EditText codeEdit = null;
	EditText passwordEdit = null;
	Button okButton = null;
	Button captchaButton = null;
	
	private void initViews() {
		
		phoneEdit = (EditText) findViewById(R.id.et_write_phone);
		phoneEdit.addTextChangedListener(textWatcher);
		
		codeEdit = (EditText) findViewById(R.id.et_code);
		codeEdit.addTextChangedListener(textWatcher);
		
		passwordEdit = (EditText) findViewById(R.id.et_write_new_password);
		passwordEdit.addTextChangedListener(textWatcher);
		
		okButton = (Button) findViewById(R.id.button_ok);
		okButton.setOnClickListener(clickListener);
		
		captchaButton = (Button) findViewById(R.id.button_get_captcha);
		captchaButton.setOnClickListener(clickListener);
		
		this.setSubtitleText(getString(R.string.login));
		this.setTitleText(getString(R.string.forget_pwd));
	}
	
	private TextWatcher textWatcher = new ForgetPasswordTextWatcher(this); 
	
	final void requestCaptcha() {
		
		String url = ApiConfig.buildUrl("/auths/send_captcha");
		
		HashMap params = new HashMap();
		
		// The number is URL-encoded into the mobile query parameter of a GET with no body, so "+86
		// 138" becomes "%2B86%20138"; an empty field sends mobile= with no value.
		url += "?mobile="+Uri.encode(phoneEdit.getText().toString());
		new JSONObject(params);
		postRequest(url,
				Request.Method.GET,
        		new CaptchaResponseListener(this),
        		new CaptchaRequestErrorListener(this));
	}
	
	private View.OnClickListener clickListener = new ForgetPasswordClickListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.forget_password);
		
		initViews();
	}

}
