/*
 * Second registration step: it shows the number from the "phone" extra in the captcha-sent message
 * and collects the captcha, password and device number. One RegisterTextWatcher watches all three
 * inputs, and the register button goes to RegisterClickListener, which can read these
 * package-visible fields.
 */
package com.sydevo.android;

import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class RegisterActivity extends BaseTitleActivity {
	EditText captchaInput = null;
	EditText passwordInput = null;
	EditText deviceNoInput = null;
	Button registerButton = null;
	String phone = null;

	private TextWatcher registerWatcher = new RegisterTextWatcher(this);
	private View.OnClickListener registerClickListener = new RegisterClickListener(this);

	private void initViews() {
		TextView captchaSentText = (TextView) findViewById(R.id.tv_captcha_sent);
		captchaSentText.setText(String.format(getString(R.string.captcha_sent), phone));
		this.captchaInput = ((EditText) findViewById(R.id.et_captcha_check));
		this.captchaInput.addTextChangedListener(this.registerWatcher);
		this.passwordInput = ((EditText) findViewById(R.id.et_password));
		this.passwordInput.addTextChangedListener(this.registerWatcher);
		this.deviceNoInput = ((EditText) findViewById(R.id.et_device_no));
		this.deviceNoInput.addTextChangedListener(this.registerWatcher);
		this.registerButton = ((Button) findViewById(R.id.button_register));
		this.registerButton.setOnClickListener(this.registerClickListener);
		setSubtitleText(getString(R.string.register));
		setTitleText(getString(R.string.register));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.register);
		// Read before initViews, which formats it into the message; a missing extra makes
		// String.format print "null".
		this.phone = getIntent().getStringExtra("phone");
		initViews();

	}
}
