/*
 * On a work-mode response, closes the progress dialog and nothing more; the body is never read, so
 * every server reply is handled the same way.
 */
package com.sydevo.android;

import com.android.volley.Response;

import org.json.JSONObject;

class WorkModeSuccessListener implements Response.Listener<JSONObject> {
    final WorkModeActivity activity;

    WorkModeSuccessListener(WorkModeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            // An exception thrown by dismiss is caught and only printed.
            activity.progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
