/*
 * Enables the captcha and ok buttons as the forgot-password fields change. The captcha button
 * needs exactly 11 phone characters, and ok also needs a non-empty captcha and password. Each
 * enabled state is paired with its matching background.
 */
package com.sydevo.android;

import android.text.Editable;
import android.text.TextWatcher;

class ForgetPasswordTextWatcher implements TextWatcher {

	final ForgetPasswordActivity activity;

	ForgetPasswordTextWatcher(ForgetPasswordActivity forgetPasswordActivity) {
		this.activity = forgetPasswordActivity;
	}

	@Override
	public void afterTextChanged(Editable arg0) {

		// Only the length is checked, so any 11 characters enable the captcha button, digits or
		// not.
		if (activity.phoneEdit.getText().toString().length() == 11) {

			activity.captchaButton.setEnabled(true);

			activity.captchaButton
					.setBackgroundResource(R.drawable.login_button_bg);

			// Whitespace counts as content, so a captcha of one space still enables ok.
			if (activity.phoneEdit.getText().toString().equals("")
					|| activity.codeEdit.getText().toString().equals("")
					|| activity.passwordEdit.getText().toString().equals("")) {

				activity.okButton.setEnabled(false);
				activity.okButton
						.setBackgroundResource(R.drawable.btn_green_verification_not);

			} else {
				activity.okButton.setEnabled(true);
				activity.okButton
						.setBackgroundResource(R.drawable.login_button_bg);
			}

		} else {
			// The ok button is disabled too while the phone length is not 11.
			activity.captchaButton.setEnabled(false);
			activity.captchaButton
					.setBackgroundResource(R.drawable.btn_green_verification_not);
			activity.okButton.setEnabled(false);
			activity.okButton
					.setBackgroundResource(R.drawable.btn_green_verification_not);
		}
	}

	/**
	 * Only afterTextChanged acts, and it recomputes from all three fields each time.
	 */
	@Override
	public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
			int arg3) {

	}

	@Override
	public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

	}

}
