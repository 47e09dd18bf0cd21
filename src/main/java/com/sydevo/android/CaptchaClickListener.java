/*
 * Checks with the server whether a phone number is already registered. The check runs when the
 * register button is clicked: the typed number is posted to "/auths/is_registered". The request is
 * sent through the activity's postJsonRequest. This listener passes itself to the response and
 * error listeners, so they reach the activity through its activity field.
 */
package com.sydevo.android;

import android.view.View;

import com.android.volley.Request;
import com.sydevo.android.constants.ApiConfig;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

class CaptchaClickListener implements View.OnClickListener {
    final RegisterActivity_Captcha activity;

    CaptchaClickListener(RegisterActivity_Captcha activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only R.id.button_register is handled; a click from any other view id falls through the
        // switch and sends nothing.
        switch (v.getId()) {
            case R.id.button_register:
                String url = ApiConfig.buildUrl("/auths/is_registered");
                //判断手机号是否已经注册
                Map<String, String> params = new HashMap<>();
                // The number is sent exactly as typed, with no trimming or length check at this
                // point.
                params.put("mobile", activity.phoneInput.getText().toString());
                JSONObject param = new JSONObject(params);
                activity.postJsonRequest(url, Request.Method.POST, param, new PhoneRegisterResponseListener(this), new PhoneRegisterErrorListener(this));
                break;
        }
    }
}
