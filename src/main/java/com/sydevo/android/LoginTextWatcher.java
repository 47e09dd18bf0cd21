/*
 * Enables the login button, with its active background, only while both the name and password
 * fields hold text.
 */
package com.sydevo.android;

import android.text.Editable;
import android.text.TextWatcher;

class LoginTextWatcher implements TextWatcher {

	final LoginActivity activity;

	LoginTextWatcher(LoginActivity loginActivity) {
		this.activity = loginActivity;
	}

	@Override
	public void afterTextChanged(Editable arg0) {
		// One character in each field is enough; nothing checks format or length, so spaces count.
		if (activity.nameEdit.getText().toString().length() > 0
				&& activity.passwordEdit.getText().length() > 0) {
			activity.loginButton
					.setBackgroundResource(R.drawable.login_button_bg);
			activity.loginButton.setEnabled(true);
		} else {
			activity.loginButton
					.setBackgroundResource(R.drawable.btn_green_verification_not);
			activity.loginButton.setEnabled(false);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
			int arg3) {
	}

	@Override
	public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
		
	}

}
