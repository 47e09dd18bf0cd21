/*
 * Handles the reply to a settings request. Code "10000" shows the localized success text, and any
 * other code shows the server's msg.
 */
package com.sydevo.android;

import com.android.volley.Response;

import org.json.JSONObject;

class SettingSuccessListener implements Response.Listener {
	
	final MainActivity activity;
	
	SettingSuccessListener(MainActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onResponse(Object response) {
		handleSettingResponse((JSONObject)response);
	}
	
	public void handleSettingResponse(JSONObject response){
		// getString throws when code or msg is missing. In that case the catch only closes the
		// dialog, and no toast is shown.
		try {
			activity.progressDialog.dismiss();
			String result=response.getString("code");
    	    String msg=response.getString("msg");
    	    if(result.equals("10000"))
    	    	activity.showToast(activity.getString(R.string.setting_success));
    	    else
    	    	activity.showToast(msg);
		} catch (Exception e) {
			e.printStackTrace();
			activity.progressDialog.dismiss();
		}    	    
	}

}
