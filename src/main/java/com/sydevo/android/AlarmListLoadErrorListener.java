/*
 * When the alarm-list request fails, closes the progress dialog and shows the generic
 * request-error text; alarmList is left as it was.
 */
package com.sydevo.android;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AlarmListLoadErrorListener implements Response.ErrorListener {
    final AlarmSettingListActivity activity;

    AlarmListLoadErrorListener(AlarmSettingListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.activity.progressDialog.dismiss();
        this.activity.showToast(this.activity.getString(R.string.request_error));
    }
}
