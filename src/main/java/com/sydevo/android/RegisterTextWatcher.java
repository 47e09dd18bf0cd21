/*
 * Turns the register button on only while both the captcha and password inputs hold text,
 * rechecking after every edit.
 */
package com.sydevo.android;

import android.text.Editable;
import android.text.TextWatcher;

class RegisterTextWatcher implements TextWatcher {
    final RegisterActivity activity;

    RegisterTextWatcher(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The Editable argument is ignored and both fields are reread, so one watcher works for
        // either input. The device number input is not checked. Example: captcha "1234" with an
        // empty password leaves the button disabled with btn_green_verification_not.
        if (activity.captchaInput.getText().toString().length() > 0 && activity.passwordInput.getText().toString().length() > 0) {
            activity.registerButton.setEnabled(true);
            activity.registerButton.setBackgroundResource(R.drawable.login_button_bg);
        } else {
            activity.registerButton.setEnabled(false);
            activity.registerButton.setBackgroundResource(R.drawable.btn_green_verification_not);
        }
    }
}
