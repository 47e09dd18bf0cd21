/*
 * Rebuilds the manager screen's two info lists from a device response: name, phone and device
 * number in the first, then gender, birthday, weight and height in the second. It also keeps the
 * raw device_config JSON on the activity and calls setupLists last to show the rows.
 */
package com.sydevo.android;

import org.json.JSONObject;

import com.android.volley.Response;
import com.sydevo.android.util.JsonUtils;

class ManagerResponseListener implements Response.Listener<JSONObject> {
	final BabyManagerActivity activity;
	
	ManagerResponseListener(BabyManagerActivity act){
		this.activity = act;
	}

	@Override
	public void onResponse(JSONObject response) {
		try{
			activity.progressDialog.dismiss();
			// Both lists are cleared first, so a parse failure below leaves them empty or partly
			// filled rather than stale.
			activity.babyInfoItems1.clear();
			activity.babyInfoItems2.clear();
			JSONObject deviceInfo = JsonUtils.getJsonObjectOrThrow("device_info", response);
			JSONObject deviceConfig = JsonUtils.getJsonObjectOrThrow("device_config", response);
			// Stored as text, so device_config must be present even though only its string form is
			// kept.
			activity.deviceConfigJson = deviceConfig.toString();
			activity.babyInfoItems1.add(new ManagerItem(activity,activity.getString(R.string.name),deviceInfo.getString("device_name"),"device_name"));
			activity.babyInfoItems1.add(new ManagerItem(activity,activity.getString(R.string.phone_no),deviceInfo.getString("mobile"),"mobile"));
			// The device number comes from the activity, not the response, so this row has no key.
			activity.babyInfoItems1.add(new ManagerItem(activity,activity.getString(R.string.device_no),activity.deviceId));
			activity.babyInfoItems2.add(new ManagerItem(activity,activity.getString(R.string.gender),deviceInfo.getString("sex"),"sex"));
			activity.babyInfoItems2.add(new ManagerItem(activity,activity.getString(R.string.birthday),deviceInfo.getString("birth"),"birth"));
			activity.babyInfoItems2.add(new ManagerItem(activity,activity.getString(R.string.weight),deviceInfo.getString("weight"),"weight"));
			activity.babyInfoItems2.add(new ManagerItem(activity,activity.getString(R.string.height),deviceInfo.getString("height"),"height"));
			activity.setupLists();
		}catch(Exception e){
			e.printStackTrace();
		}
	}
}
