package com.sydevo.android;

import com.android.volley.Response;
import com.baidu.mapapi.model.LatLng;

import org.json.JSONObject;

/**
 * Handles one device's fence reply. The map is set up once every pending device has answered.
 */
class FenceDeviceLoadListener implements Response.Listener {

	final FenceActivity activity;

	FenceDeviceLoadListener(FenceActivity fenceActivity) {
		this.activity = fenceActivity;
	}

	@Override
	public void onResponse(Object response) {
		handleResponse((JSONObject) response);
	}

	public void handleResponse(JSONObject response) {
		try {

			// The count is lowered before parsing, so a bad reply still counts toward the zero
			// that triggers setupMap.
			activity.deviceCount--;
			JSONObject deviceInfo = response
					.getJSONObject("device_info");
			JSONObject deviceConfig = response
					.getJSONObject("device_config");

			JSONObject fence = deviceConfig
					.getJSONObject("electronicFence");

			String center = fence.getString("center");
			String[] list = center.split(",");

			FenceItem item = new FenceItem(activity, deviceInfo
					.getString("device_id"), new LatLng(Double.parseDouble(list[0]), Double
					.parseDouble(list[2])), fence.getString("radius"),
					deviceInfo.getString("device_name"), deviceInfo.getString("mobile"));
			// fenceList fills in the order replies arrive, not the order they were requested.
			activity.fenceList.add(item);
			
			// setupMap runs only when the count is exactly zero.
			if(activity.deviceCount==0){
				activity.progressDialog.dismiss();
				activity.setupMap();
			}

		} catch (Exception e) {
			// A parse failure closes the dialog even while other replies are still pending.
			// The map is still set up for the fences that did load when this was the last reply
			// (and the failure was not in setupMap itself, which sets baiduMap).
			activity.progressDialog.dismiss();
			if(activity.deviceCount==0 && activity.baiduMap==null){
				activity.setupMap();
			}
			e.printStackTrace();

		}

	}

}
