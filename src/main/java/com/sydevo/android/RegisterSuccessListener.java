/*
 * Handles the server's reply to the register request. It closes the progress dialog and reads the
 * numeric "code" field. It then either toasts the activity's error text for that code or toasts
 * success and opens LoginActivity.
 */
package com.sydevo.android;

import android.content.Intent;

import com.android.volley.Response;
import com.sydevo.android.util.JsonUtils;

import org.json.JSONObject;

class RegisterSuccessListener implements Response.Listener {
    final RegisterClickListener clickListener;

    RegisterSuccessListener(RegisterClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onResponse(Object response) {
        // The cast happens before handleResponse's try block, so a response that is not a
        // JSONObject throws here instead of being caught below.
        handleResponse((JSONObject) response);
    }

    public void handleResponse(JSONObject data) {
        // Any exception inside this block is caught and ignored. That includes exceptions from
        // dismiss, the code lookups or startActivity, and in that case the user gets no toast.
        try {
            clickListener.activity.progressDialog.dismiss();
            int code = JsonUtils.getIntOrDefault("code", data);
            // The msg value is read and then discarded; the text shown to the user comes from
            // getErrorMessage(code) instead.
            JsonUtils.getStringOrDefault("msg", data);
            // A code with a "code_<code>" text keeps the user here with that message. Every other
            // code shows the success toast and opens LoginActivity.
            if (!clickListener.activity.isNoErrorMessage(code)) {
                String error = clickListener.activity.getErrorMessage(code);
                clickListener.activity.showToast(error);
            } else {
                clickListener.activity.showToast("注册成功");
                Intent intent = new Intent(clickListener.activity, LoginActivity.class);
                // The register activity is not finished here, so it remains on the back stack
                // below LoginActivity.
                clickListener.activity.startActivity(intent);
            }
        } catch (Exception e) {
        }
    }
}
