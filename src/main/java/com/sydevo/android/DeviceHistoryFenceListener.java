package com.sydevo.android;

import com.android.volley.Response;
import com.baidu.mapapi.model.LatLng;

import org.json.JSONObject;

/**
 * Reads the watch's name and its fence center and radius from the response, then starts loading
 * history. Any missing key or bad number only closes the dialog, and history is not loaded.
 */
class DeviceHistoryFenceListener implements Response.Listener {
	
	final DeviceHistoryActivity activity;

	DeviceHistoryFenceListener(DeviceHistoryActivity deviceHistoryActivity) {
		this.activity = deviceHistoryActivity;
	}

	@Override
	public void onResponse(Object response) {
		handleResponse((JSONObject)response);
	}

	public void handleResponse(JSONObject response) {
		JSONObject deviceInfo;
		try {
			deviceInfo=response.getJSONObject("device_info");
			activity.deviceName=deviceInfo.getString("device_name");
			deviceInfo=response.getJSONObject("device_config");
			JSONObject fence=deviceInfo.getJSONObject("electronicFence");
			
			String center=fence.getString("center");
			String[] list=center.split(",");
			activity.fenceCenter=new LatLng(Double.parseDouble(list[0]), Double.parseDouble(list[2]));
			// The radius is truncated toward zero, e.g. "150.7" becomes 150.
			activity.fenceRadius=(int)Double.parseDouble(fence.getString("radius"));
			// This runs only after fenceCenter and fenceRadius have both been set.
			activity.loadHistory();
		} catch (Exception e) {
			activity.progressDialog.dismiss();
			e.printStackTrace();
		}
		
	}

}
