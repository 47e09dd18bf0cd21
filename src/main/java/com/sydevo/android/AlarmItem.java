package com.sydevo.android;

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
	 * The list as the remindInfo array the server keeps: {time, count, days, enabled "1"/"0"} each.
	 */
	static JSONArray toJsonArray(List alarms) {
		JSONArray array = new JSONArray();
		for (Object object : alarms) {
			AlarmItem alarm = (AlarmItem) object;
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("time", alarm.time);
			map.put("count", alarm.count);
			map.put("days", alarm.days);
			map.put("enabled", alarm.enabled ? "1" : "0");
			array.put(new JSONObject(map));
		}
		return array;
	}
}
