/*
 * Handles a failed request started from the login screen by closing its progress dialog and
 * showing the generic request-error toast.
 */
package com.sydevo.android;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class LoginActivityErrorListener implements Response.ErrorListener {
	
	final LoginActivity activity; 
    
	LoginActivityErrorListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.progressDialog.dismiss();
		activity.showToast(activity.getString(R.string.request_error));		
	}

}
