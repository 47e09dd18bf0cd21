/*
 * Handles a failed login request by closing the owning activity's progress dialog and showing the
 * generic request-error toast.
 */
package com.sydevo.android;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class LoginErrorListener implements Response.ErrorListener {

	final LoginClickListener owner;
	
	LoginErrorListener(LoginClickListener owner){
		this.owner = owner;
	}
	
	@Override
	public void onErrorResponse(VolleyError error) {
		owner.activity.progressDialog.dismiss();
        owner.activity.showToast(owner.activity.getString(R.string.request_error));		
	}
	
}
