/*
 * Handles the bind-watch reply: it dismisses the loading dialog, always shows the server's msg
 * text, and finishes the activity only when code is 1.
 */
package com.sydevo.android;

import com.android.volley.Response;
import com.sydevo.android.util.JsonUtils;

import org.json.JSONObject;

class BindWatchResponseCallback implements Response.Listener {

	/**
	 * The enclosing activity of the response
	 */
	final BindWatchActivity activity;

	BindWatchResponseCallback(BindWatchActivity activity) {

		super();
		this.activity = activity;
	}

	public void onResponse(Object response) {

		handleResponse((JSONObject) response);
	}

	public void handleResponse(JSONObject response) {

		this.activity.progressDialog.dismiss();
						
		int code = JsonUtils.getIntOrDefault("code", response);
		String msg = JsonUtils.getStringOrDefault("msg", response);
		
		this.activity.showToast(msg);
		
		// Any other code leaves the activity open after the toast.
		if(code == 1){
			this.activity.finish();
		}
	}
}
