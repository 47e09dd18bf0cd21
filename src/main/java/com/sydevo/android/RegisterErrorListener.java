/*
 * Handles a failed register request by dismissing the activity's progress dialog and showing the
 * request_error string as a toast. The VolleyError is never read, so every kind of failure shows
 * the same text. progressDialog must already exist when this runs.
 */
package com.sydevo.android;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class RegisterErrorListener implements Response.ErrorListener {
    final RegisterClickListener clickListener;

    RegisterErrorListener(RegisterClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        clickListener.activity.progressDialog.dismiss();
        clickListener.activity.showToast(clickListener.activity.getString(R.string.request_error));
    }
}
