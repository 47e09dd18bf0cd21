package com.sydevo.android;

import org.json.JSONObject;

class ImageUploadResponseListener implements com.a.a.y<JSONObject> {
	final BabyManagerActivity activity;
	
	ImageUploadResponseListener(BabyManagerActivity act){
		this.activity = act;
	}

	@Override
	public void a(JSONObject response) {
		try{
			activity.progressDialog.dismiss();
			String code = response.getString("code");
			String msg = response.optString("msg");
			// "10000" means success; other codes show the server's message instead of the success
			// text.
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
