/*
 * Parses the device-history reply into alarm rows appended to the activity's alarmRecords, then
 * stops the list's refresh and load-more indicators and refreshes its adapter. Two result codes
 * show a toast instead; fence alarm records become an inside-or-outside row by testing the
 * reported position against the activity's fence circle.
 */
package com.sydevo.android;

import com.android.volley.Response;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.SpatialRelationUtil;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The back call when send device history request
 * 
 * <p>
 * This class handle the result code of the request and update the history
 * list state
 * </p>
 */
class DeviceHistoryLoadCallback implements Response.Listener {

	/**
	 * The enclosing activity of the response
	 */
	final DeviceHistoryActivity activity;

	DeviceHistoryLoadCallback(DeviceHistoryActivity activity) {

		super();
		this.activity = activity;
	}

	public void onResponse(Object response) {

		handleResponse((JSONObject) response);
	}

	public void handleResponse(JSONObject response) {
		try {			
			this.activity.progressDialog.dismiss();

			String code = response.getString("code");
			// A missing msg key throws here, sending the reply to the catch below.
			response.getString("msg");
			if (code.equals("20301")) {
				this.activity.showToast("Token错误");
			} else if (code.equals("20302")) {
				this.activity.showToast("设备信息有误");
			} else {
				JSONArray jsonData = response.getJSONArray("data");
				for (int i = 0; i < jsonData.length(); i++) {
					JSONObject jsonRecord = jsonData.getJSONObject(i);
					String[] record = new String[2];
					record[0] = jsonRecord.getString("data_description");
					record[1] = jsonRecord.getString("time_stamp");
					if(!record[0].equals("电子围栏告警")) {
						this.activity.alarmRecords.add(record);
					} else {
						JSONObject jsonDataContent = jsonRecord.getJSONObject("data_content");
						String watchData = jsonDataContent.getString("watch_data");
						// watch_data is comma-separated; element 0 becomes the latitude and
						// element 2 the longitude, so "30.5,0,114.3" gives LatLng(30.5, 114.3)
						// before convertCoordinate.
						String[] watchDataPoints = watchData.split(",");
						LatLng rawCoordinate = new LatLng(Double.parseDouble(watchDataPoints[0]), Double.parseDouble(watchDataPoints[2]));
						this.activity.deviceLocation = this.activity.convertCoordinate(rawCoordinate);
						// Tests whether deviceLocation lies within fenceRadius of fenceCenter; the
						// record's own description is replaced by one of two fixed texts.
						boolean withInRange = SpatialRelationUtil.isCircleContainsPoint(
								this.activity.fenceCenter, this.activity.fenceRadius, this.activity.deviceLocation);
						if(!withInRange) {
							String[] fenceShockRecord = new String[2];
							fenceShockRecord[0] = "电子围栏报警";
							fenceShockRecord[1] = jsonRecord.getString("time_stamp");
							this.activity.alarmRecords.add(fenceShockRecord);
						} else {
							String[] fenceShockRecord = new String[2];
							fenceShockRecord[0] = this.activity.deviceName + "正在电子围栏中";
							fenceShockRecord[1] = jsonRecord.getString("time_stamp");
							this.activity.alarmRecords.add(fenceShockRecord);
						}
					}
				}
				this.activity.deviceList.stopRefresh();
				this.activity.deviceList.stopLoadMore();
				this.activity.historyAdapter.notifyDataSetChanged();
			}

		} catch (Exception e) {
			// Any parsing failure ends the loop; rows already appended stay in alarmRecords.
			e.printStackTrace();
		}
	}
}
