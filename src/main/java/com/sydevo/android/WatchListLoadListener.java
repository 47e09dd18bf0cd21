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
			this.owner.progressDialog.dismiss();
			JSONObject responseAccount = data.getJSONObject("personInfo");
			ApiResponse userResponse = new ApiResponse();
			// Person fields are stored under reused names: name as code, mobile as msg, password
			// as request.
			userResponse.setCode(responseAccount.getString("name"));
			userResponse.setMsg(responseAccount.getString("mobile"));
			userResponse.setRequest(responseAccount.getString("password"));
			JSONArray responseWatches = data.getJSONArray("devices");
			List<Account> watches = new ArrayList<>();
			for (int i = 0; i < responseWatches.length(); i++) {
				JSONObject subJsonObject = responseWatches.getJSONObject(i);
				Account watch = new Account();
				// For each device: deviceId as token, state as phone, deviceName as nickname,
				// deviceMobile as avatarUrl.
				watch.setToken(subJsonObject.getString("deviceId"));
				watch.setPhone(subJsonObject.getString("state"));
				watch.setNickname(subJsonObject.getString("deviceName"));
				watch.setAvatarUrl(subJsonObject.getString("deviceMobile"));
				watches.add(watch);
			}
			userResponse.setData(watches);
			((BabyCareApplication) this.owner.getApplication()).dataStore = userResponse;
			// The result is stored in the application's dataStore before the list refreshes.
			this.owner.refreshWatchList();
		} catch (Exception e) {
			// Any missing key aborts the whole parse and leaves dataStore unchanged.
			this.owner.progressDialog.dismiss();
			e.printStackTrace();
		}
	}
}
