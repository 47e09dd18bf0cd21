/*
 * When the request to save the alarm list fails, closes the progress dialog and shows the generic
 * request-error text. No item in the list is changed back.
 */
package com.sydevo.android;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AlarmListSaveErrorListener implements Response.ErrorListener {
    final AlarmSettingListActivity activity;

    AlarmListSaveErrorListener(AlarmSettingListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.activity.progressDialog.dismiss();
        this.activity.showToast(this.activity.getString(R.string.request_error));
    }
}
