/*
 * Reports the result of saving the alarm list: it closes the dialog, then shows the success text
 * when code is "10000" or the server's msg otherwise.
 */
package com.sydevo.android;

import com.android.volley.Response;

import org.json.JSONObject;

class AlarmListSaveListener implements Response.Listener<JSONObject> {
    final AlarmSettingListActivity activity;

    AlarmListSaveListener(AlarmSettingListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            activity.progressDialog.dismiss();

            // Both fields are read before the check, so a reply missing either one only prints a
            // stack trace and shows no message.
            String errorCode = response.getString("code");
            String msg = response.getString("msg");

            if (errorCode.equals("10000"))
                this.activity.showToast(this.activity.getString(R.string.setting_success));
            else {
                this.activity.showToast(msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
