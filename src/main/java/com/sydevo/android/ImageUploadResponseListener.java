/*
 * Reports an image upload's result as a toast: the success string on code "10000", otherwise the
 * server's message.
 */
package com.sydevo.android;

import com.android.volley.Response;

import org.json.JSONObject;

class ImageUploadResponseListener implements Response.Listener<JSONObject> {
	final BabyManagerActivity activity;
	
	ImageUploadResponseListener(BabyManagerActivity act){
		this.activity = act;
	}

	@Override
	public void onResponse(JSONObject response) {
		try{
			activity.progressDialog.dismiss();
			String code = response.getString("code");
			// optString tolerates a missing "msg", whereas a missing "code" throws and is only
			// logged.
			String msg = response.optString("msg");
			if(code.equals("10000")){
				activity.showToast(activity.getString(R.string.takeimage_success));
			}else{
				activity.showToast(msg);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}
}
