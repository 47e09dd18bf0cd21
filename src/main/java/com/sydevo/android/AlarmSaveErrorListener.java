/*
 * When the request to save one alarm fails, closes the editor's progress dialog and shows the
 * generic request-error text; the editor stays open.
 */
package com.sydevo.android;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AlarmSaveErrorListener implements Response.ErrorListener {
    final AlarmSettingActivity activity;

    AlarmSaveErrorListener(AlarmSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.activity.progressDialog.dismiss();
        this.activity.showToast(this.activity.getString(R.string.request_error));
    }
}
