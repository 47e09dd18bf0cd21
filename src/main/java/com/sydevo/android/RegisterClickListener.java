/*
 * Submits the registration when the register button is clicked. It posts the phone number,
 * captcha, password and device number to "/auths/register". RegisterSuccessListener and
 * RegisterErrorListener receive this listener and reach the activity through its activity field.
 */
package com.sydevo.android;

import android.view.View;

import com.android.volley.Request;
import com.sydevo.android.constants.ApiConfig;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

class RegisterClickListener implements View.OnClickListener {
    final RegisterActivity activity;

    RegisterClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only R.id.button_register triggers a request; clicks from any other view id fall through
        // and do nothing.
        switch (v.getId()) {
            case R.id.button_register:
                String url = ApiConfig.buildUrl("/auths/register");
                Map<String, String> params = new HashMap<>();
                // The mobile value comes from the activity's phone field rather than an input, so
                // that field must already be set when the button is clicked.
                params.put("mobile", activity.phone);
                params.put("captcha", activity.captchaInput.getText().toString());
                params.put("password", activity.passwordInput.getText().toString());
                // The device number is sent even when empty, because RegisterTextWatcher enables
                // the button on the captcha and password inputs alone.
                params.put("device", activity.deviceNoInput.getText().toString());
                JSONObject param = new JSONObject(params);
                activity.postJsonRequest(url, Request.Method.POST, param, new RegisterSuccessListener(this), new RegisterErrorListener(this));
                break;
        }
    }
}
