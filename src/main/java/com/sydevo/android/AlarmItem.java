/*
 * Holds one alarm as plain fields that the list and edit screens change in place, and turns a
 * whole list of them into the JSON body for update_device_config. Every value is sent as a string,
 * with the flag written as "1" or "0", the same form parseAlarmList reads back.
 */
package com.sydevo.android;

import android.content.Context;

import com.sydevo.android.util.PrefsUtils;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One alarm of the watch's remindInfo: time as HH:mm, days as seven '1'/'0' (Monday first), on/off,
 * and how many times it rings (1-3).
 */
class AlarmItem {
	String time = null;
	String days = null;
	boolean enabled = false;
	String count = null;

	AlarmItem(String time, String days, boolean enabled, String count) {
		this.time = time;
		this.days = days;
		this.enabled = enabled;
		this.count = count;
	}

	/**
	 * The update_device_config body that saves the whole list as the remindInfo array the server
	 * keeps: {time, count, days, enabled "1"/"0"} each.
	 */
	static JSONObject saveBody(Context context, String deviceId, List alarms) {
		JSONArray array = new JSONArray();
		// Each element is cast to AlarmItem, so the raw list must hold only alarms; any other
		// element throws ClassCastException.
		for (Object object : alarms) {
			AlarmItem alarm = (AlarmItem) object;
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("time", alarm.time);
			map.put("count", alarm.count);
			map.put("days", alarm.days);
			map.put("enabled", alarm.enabled ? "1" : "0");
			array.put(new JSONObject(map));
		}
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("deviceId", deviceId);
		// The token is read from the saved preferences under the key "token".
		params.put("token", PrefsUtils.loadString(context, "token"));
		params.put("remindInfo", array);
		return new JSONObject(params);
	}
}
