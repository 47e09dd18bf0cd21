/*
 * Handles the reply to a reward request. The progress dialog always closes first, then either a
 * fixed toast or the server's msg is shown.
 */
package com.sydevo.android;

import android.widget.Toast;

import com.android.volley.Response;

import org.json.JSONObject;

class LoveRewardSuccessListener implements Response.Listener {
	
	final LoveRewardActivity activity;
	LoveRewardSuccessListener(LoveRewardActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onResponse(Object response) {
		// optString returns an empty string for a missing key, so a reply without code ends up in
		// the msg branch.
		handleRewardResponse((JSONObject)response);		
	}
	
	public void handleRewardResponse(JSONObject response){
		activity.progressDialog.dismiss();
		// Only code "10000" is a reward given; otherwise the server's message is shown.
		if (response.optString("code").equals("10000"))
			Toast.makeText(activity, "奖励成功", Toast.LENGTH_SHORT).show();
		else
			Toast.makeText(activity, response.optString("msg"), Toast.LENGTH_SHORT).show();
	}
}
