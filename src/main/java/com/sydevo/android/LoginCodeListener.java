/*
 * Handles the reply to a login request, keeping the phone number that was sent with it. Success
 * needs both a code the activity accepts and a msg equal to the localized login-success text. Only
 * then are token and phone stored, and fetchUserInfo is called while the progress dialog stays
 * open. Every other outcome, including any parsing or cast exception, closes the dialog and shows
 * a toast.
 */
package com.sydevo.android;

import org.json.JSONObject;

import com.android.volley.Response;
import com.sydevo.android.util.JsonUtils;
import com.sydevo.android.util.PrefsUtils;

class LoginCodeListener implements Response.Listener {
	
	final LoginClickListener owner;
	private final String phone;
	
	LoginCodeListener(LoginClickListener owner,String phone){
		this.owner = owner;
		this.phone = phone;
	}

	@Override
	public void onResponse(Object response) {
		handleLoginResponse((JSONObject)response);		
	}
	
	public void handleLoginResponse(JSONObject response) {
        try {
            int code = JsonUtils.getIntOrDefault("code", response);
            String msg = JsonUtils.getStringOrDefault("msg", response);
            String token = JsonUtils.getStringOrDefault("token",response);
            if (owner.activity.isNoErrorMessage(code)) {
    			if(msg.equalsIgnoreCase(owner.activity.getString(R.string.login_success)))
    			{	
    				// Only a successful login replaces the stored token and phone.
    				PrefsUtils.save(owner.activity, "token", token);
    				PrefsUtils.save(owner.activity, "phone", phone);
    				owner.activity.fetchUserInfo(msg);
    			}
    			else
    			{
    				owner.activity.showToast(owner.activity.getString(R.string.request_error));
    				owner.activity.progressDialog.dismiss();
    			}
    		} else {
    			owner.activity.progressDialog.dismiss();
    			// For a code the activity rejects, the activity supplies the matching error text
    			// instead of the generic message.
    			owner.activity.showToast(owner.activity.getErrorMessage(code));
    		}   
        } catch (Exception ex) {
        	owner.activity.progressDialog.dismiss();
        	owner.activity.showToast(owner.activity.getString(R.string.request_error));
        }
    }
	
}
