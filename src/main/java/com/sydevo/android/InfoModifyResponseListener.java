/*
 * After an info-modify request returns, closes the progress dialog, toasts the response's "msg"
 * and finishes the screen without checking any result code.
 */
package com.sydevo.android;

import org.json.JSONObject;

import com.android.volley.Response;
import com.sydevo.android.util.JsonUtils;

class InfoModifyResponseListener implements Response.Listener<JSONObject>{
	final BabyInfoItemModifyActivity activity;
	
	InfoModifyResponseListener(BabyInfoItemModifyActivity act){
		this.activity = act;
	}
	
	@Override
	public void onResponse(JSONObject response) {
		try{
			activity.progressDialog.dismiss();
			String msg = JsonUtils.getStringOrDefault("msg", response);
			activity.showToast(msg);
			// Finishing follows every response that parses, including server-side failures.
			activity.finish();
		}catch(Exception e){
			e.printStackTrace();
		}
	}
}
