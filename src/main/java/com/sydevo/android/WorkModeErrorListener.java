/*
 * When the work-mode request fails, closes the progress dialog and shows the generic request-error
 * text; nothing else in the activity changes.
 */
package com.sydevo.android;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class WorkModeErrorListener implements Response.ErrorListener {
    final WorkModeActivity activity;

    WorkModeErrorListener(WorkModeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();
        activity.showToast(activity.getString(R.string.request_error));
    }
}
