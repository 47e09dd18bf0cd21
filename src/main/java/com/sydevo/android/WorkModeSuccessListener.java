package com.sydevo.android;

import org.json.JSONObject;

/**
 * Success callback for the work-mode request. It only closes the progress dialog and ignores the
 * response body.
 */
class WorkModeSuccessListener implements com.a.a.y<JSONObject> {
    final WorkModeActivity activity;

    WorkModeSuccessListener(WorkModeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(JSONObject response) {
        try {
            activity.progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
