/*
 * Handles the alarm-list response by closing the dialog, reading the remindInfo array inside
 * device_config, replacing the activity's alarmList with the parsed items and redrawing the list.
 */
package com.sydevo.android;

import org.json.JSONArray;
import org.json.JSONObject;

import com.android.volley.Response;
import com.sydevo.android.util.JsonUtils;

class AlarmListLoadListener implements Response.Listener<JSONObject> {
    final AlarmSettingListActivity activity;

    AlarmListLoadListener(AlarmSettingListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            activity.progressDialog.dismiss();

            JSONObject deviceConfig = JsonUtils.getJsonObjectOrThrow("device_config", response);
            // getJSONArray throws if remindInfo is missing, which jumps to the catch. alarmList is
            // assigned only after parsing returns, so any failure keeps the old list.
            JSONArray remindList = deviceConfig.getJSONArray("remindInfo");

            activity.alarmList = activity.parseAlarmList(remindList);

            activity.showAlarmList();
        } catch(Exception e) {
            // The user is told that the list could not be loaded.
            activity.showToast(activity.getString(R.string.request_error));
            e.printStackTrace();
        }
    }
}
