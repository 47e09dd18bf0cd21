package com.sydevo.android;

import org.json.JSONObject;

import com.android.volley.Response;
import com.sydevo.android.util.JsonUtils;

class HealthDataResponseListener implements Response.Listener<JSONObject> {
	final BabyHealthActivity activity;
	
	HealthDataResponseListener(BabyHealthActivity act){
		this.activity = act;
	}

	@Override
	public void onResponse(JSONObject response) {
		try {
			activity.progressDialog.dismiss();
			// A missing "data" object or field throws, is logged and shows the request error;
			// fields set before the failure keep their new text.
			JSONObject dataObject = JsonUtils.getJsonObjectOrThrow("data", response);
			activity.walkValue.setText(dataObject.getString("step"));
			activity.sportValue.setText(dataObject.getString("move_calorie"));
			activity.walkLengthValue.setText(dataObject.getString("move_distance"));
			activity.sleepRollValue.setText(dataObject.getString("turn"));
		} catch (Exception e) {
			activity.showToast(activity.getString(R.string.request_error));
			e.printStackTrace();
		}
	}
}
