/*
 * Keeps the activity's send button in step with the phone input: after every edit it is enabled
 * and restyled, or disabled and restyled, depending only on that input's length.
 */
package com.sydevo.android;

import android.text.Editable;
import android.text.TextWatcher;

class CaptchaTextWatcher implements TextWatcher {
    final RegisterActivity_Captcha activity;

    CaptchaTextWatcher(RegisterActivity_Captcha captcha) {
        this.activity = captcha;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The Editable argument is ignored and phoneInput is reread, so the outcome is the same
        // whichever field fires. Exactly 11 characters enable the button; 10 or 12 disable it.
        // Characters are counted, not digits.
        if (activity.phoneInput.getText().toString().length() == 11) {
            activity.sendButton.setEnabled(true);
            activity.sendButton.setBackgroundResource(R.drawable.login_button_bg);
        } else {
            activity.sendButton.setEnabled(false);
            activity.sendButton.setBackgroundResource(R.drawable.btn_green_verification_not);
        }
    }
}
