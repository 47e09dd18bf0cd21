/*
 * Handles a failed reward request by closing the reward screen's progress dialog and showing the
 * generic request-error toast.
 */
package com.sydevo.android;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class LoveRewardErrorListener implements Response.ErrorListener {

	final LoveRewardActivity activity; 
    
	LoveRewardErrorListener(LoveRewardActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onErrorResponse(VolleyError error) {
		activity.progressDialog.dismiss();
        activity.showToast(this.activity.getString(R.string.request_error));
	}
}
