package com.sydevo.android;

import android.widget.Toast;

import org.json.JSONObject;

class LoveRewardSuccessListener implements com.a.a.y {
	
	final LoveRewardActivity activity;
	LoveRewardSuccessListener(LoveRewardActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void a(Object response) {
		handleRewardResponse((JSONObject)response);		
	}
	
	public void handleRewardResponse(JSONObject response){
		activity.progressDialog.dismiss();
		Toast.makeText(activity, "奖励成功", Toast.LENGTH_SHORT).show();
	}
}
