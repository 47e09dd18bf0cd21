/*
 * Handles the reply to saving one alarm. On code "10000" it shows the success text, sets result
 * 102 and closes the editor. On any other code it shows the server's msg and stays open.
 */
package com.sydevo.android;

import com.android.volley.Response;

import org.json.JSONObject;

class AlarmSaveListener implements Response.Listener<JSONObject> {
    final AlarmSettingActivity activity;

    AlarmSaveListener(AlarmSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            activity.progressDialog.dismiss();

            String errorCode = response.getString("code");
            String msg = response.getString("msg");

            if (errorCode.equals("10000")) {
                this.activity.showToast(this.activity.getString(R.string.setting_success));
                // The activity that started this editor with request code 101 receives 102 as the
                // result code.
                this.activity.setResult(102);
                this.activity.finish();
            } else {
                this.activity.showToast(msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
