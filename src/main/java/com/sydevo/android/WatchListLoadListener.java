/*
 * Volley success callback for WatchListActivity that turns the reply's data object into an
 * ApiResponse. personInfo supplies name, mobile and password. Each devices entry becomes an
 * Account with deviceId, state, deviceName as nickname, and deviceMobile. The result replaces
 * dataStore on BabyCareApplication, and then the owner's refreshWatchList is called. A failure
 * closes the dialog and only prints the exception.
 */
package com.sydevo.android;

import com.android.volley.Response;
import com.sydevo.android.model.Account;
import com.sydevo.android.model.ApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import com.sydevo.android.util.JsonUtils;

class WatchListLoadListener implements Response.Listener {
	final WatchListActivity owner;

	WatchListLoadListener(final WatchListActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onResponse(Object object) {
		JSONObject response = (JSONObject) object;
		handleResponse(response);
	}

	public void handleResponse(JSONObject response) {
		try {
			// A reply without data, such as a refused token, throws here and is caught below.
			JSONObject data = JsonUtils.getJsonObjectOrThrow("data", response);
			// The dialog is closed here only once data exists. Every earlier failure reaches the
			// catch, which closes it instead.
			this.owner.progressDialog.dismiss();
			JSONObject responseAccount = data.getJSONObject("personInfo");
			ApiResponse userResponse = new ApiResponse();
			userResponse.setName(responseAccount.getString("name"));
			userResponse.setMobile(responseAccount.getString("mobile"));
			userResponse.setPassword(responseAccount.getString("password"));
			JSONArray responseWatches = data.getJSONArray("devices");
			List<Account> watches = new ArrayList<>();
			for (int i = 0; i < responseWatches.length(); i++) {
				JSONObject subJsonObject = responseWatches.getJSONObject(i);
				Account watch = new Account();
				watch.setDeviceId(subJsonObject.getString("deviceId"));
				watch.setState(subJsonObject.getString("state"));
				watch.setNickname(subJsonObject.getString("deviceName"));
				watch.setMobile(subJsonObject.getString("deviceMobile"));
				watches.add(watch);
			}
			// dataStore is assigned only after every device entry has parsed. A missing field in
			// any entry therefore leaves the previous dataStore in place and skips the refresh.
			userResponse.setData(watches);
			((BabyCareApplication) this.owner.getApplication()).dataStore = userResponse;
			this.owner.refreshWatchList();
		} catch (Exception e) {
			this.owner.progressDialog.dismiss();
			e.printStackTrace();
		}
	}
}
