/*
 * Turns the user-info reply after login into an ApiResponse that holds the person's name, mobile
 * and password, plus one Account per device. It stores that on the application object and moves on
 * to the main screen. A missing field or a reply that is not a JSON object drops to the catch,
 * which closes the dialog, shows the generic error and stays on the login screen.
 */
package com.sydevo.android;

import android.content.Intent;

import com.android.volley.Response;
import com.sydevo.android.model.Account;
import com.sydevo.android.model.ApiResponse;
import com.sydevo.android.util.JsonUtils;
import com.sydevo.android.util.PrefsUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class LoginInfoListener implements Response.Listener {
	
	final LoginActivity activity;
	
	LoginInfoListener(LoginActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onResponse(Object response) {
		handleLoginData((JSONObject)response);
	}
	
	public void handleLoginData(JSONObject response) {
        try {
        	JSONObject data = JsonUtils.getJsonObjectOrThrow("data", response);
        	// The dialog closes as soon as "data" is found, before the rest is parsed. The catch
        	// closes it again if a later field is missing.
        	activity.progressDialog.dismiss();       	 
        	JSONObject personInfo=data.getJSONObject("personInfo");
        	ApiResponse dataStore= new ApiResponse();
        	dataStore.setName(personInfo.getString("name"));
        	dataStore.setMobile(personInfo.getString("mobile"));
        	dataStore.setPassword(personInfo.getString("password"));
        	JSONArray deviceArray = data.getJSONArray("devices");        	
        	List<Account> list = new ArrayList<Account>();
        	// Every device needs all four keys. One missing key aborts the whole step: nothing is
        	// saved, app.dataStore stays unset, and the main screen never opens.
        	for (int i = 0; i < deviceArray.length(); i++) {
        		JSONObject object = deviceArray.getJSONObject(i);
        		Account item = new Account();
        		item.setDeviceId(object.getString("deviceId"));
        		item.setState(object.getString("state"));
        		item.setNickname(object.getString("deviceName"));
        		item.setMobile(object.getString("deviceMobile"));      		
        		list.add(item);
            }        		       
        	dataStore.setData(list);        	  									
			// The saved Name is the mobile number from the reply. The saved Password is the text
			// typed into the field, not the password the server sent.
			PrefsUtils.save(activity, "Name", dataStore.getMobile());
			String pwd=activity.passwordEdit.getText().toString();
			PrefsUtils.save(activity, "Password", pwd);			
			BabyCareApplication app = (BabyCareApplication) activity.getApplication();
			app.dataStore=dataStore;
        	activity.showToast("登陆成功");
        	Intent intent = new Intent(activity, MainActivity.class);
        	activity.startActivity(intent);
        	// Finishing the login screen removes it from the back stack, so Back from the main
        	// screen doesn't return to it.
        	activity.finish();		        	
          
        } catch (Exception e) {
        	activity.progressDialog.dismiss();
        	activity.showToast(activity.getString(R.string.request_error));
            e.printStackTrace();
        }    
	}
	 
}
