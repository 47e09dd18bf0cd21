/*
 * Edits one time range in a device's list of ranges and saves the whole list back to the server.
 * onCreate reads the device id, the list as a JSON array string, the range index and the list type
 * from the intent, then initViews parses the list, presets both 24-hour pickers from the chosen
 * range and maps the type to a config key. The finish menu formats the pickers as "HH:MM-HH:MM",
 * writes that into the list and posts the list under the key.
 */
package com.sydevo.android;

import android.os.Bundle;
import android.widget.TimePicker;

import com.android.volley.Request;
import com.sydevo.android.constants.ApiConfig;
import com.sydevo.android.util.PrefsUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TimeSettingSelectActivity extends BaseTitleActivity {

	private static final String SCHOOL_POSITIONING_KEY = "schoolPositioning";
	private static final String WEEKEND_POSITIONING_KEY = "weekendPositioning";
	private static final String FREE_TIME_KEY = "freeTime";
	private TimePicker startPicker;
	private TimePicker endPicker;
	/**
	 * Raw JSON array of range strings from the intent; parsed once into items.
	 */
	private String jsonString = null;
	/**
	 * Position of the range being edited in items, or -1 when a new range is being added.
	 */
	private int index = -1;
	private String deviceId;
	private int type = -1;
	/**
	 * All ranges as strings; every save sends the full list, not just the edited entry.
	 */
	ArrayList items = new ArrayList();
	/**
	 * Server field the list is saved under; stays null if type matches none of the three types.
	 */
	private String configKey = null;

	private void initViews() {
		setTitleText(getString(R.string.select_time));
		setRightMenuText(getString(R.string.finish));
		startPicker = (TimePicker)findViewById(R.id.timePicker_start);
		endPicker = (TimePicker)findViewById(R.id.timePicker_end);
		startPicker.setIs24HourView(true);
		endPicker.setIs24HourView(true);
		
		try{
			// A malformed string throws JSONException, leaving items empty and the pickers at
			// their defaults; the type mapping below still runs.
			JSONArray array = new JSONArray(jsonString);
			for(int i=0;i<array.length();i++){
				items.add(array.getString(i));
			}
			if(index != -1){
				String str = (String) items.get(index);
				// Each entry is split on "-" then ":"; e.g. "08:30-17:05" gives start hour "08",
				// minute "30", end hour "17", minute "05".
				String temp[] = str.split("-");
				String startTime = temp[0];
				String endTime = temp[1];
				String startTimes[] = startTime.split(":");
				String endTimes[] = endTime.split(":");
				// A two-digit part with a leading zero drops the zero before parsing; "08" becomes
				// "8" and sets hour 8.
				if(startTimes[0].length() == 2 && startTimes[0].startsWith("0")){
					startPicker.setCurrentHour(Integer.parseInt(startTimes[0].substring(1,2)));
				}else{
					startPicker.setCurrentHour(Integer.parseInt(startTimes[0]));
				}
				if(startTimes[1].length() == 2 && startTimes[1].startsWith("0")){
					startPicker.setCurrentMinute(Integer.parseInt(startTimes[1].substring(1,2)));
				}else{
					startPicker.setCurrentMinute(Integer.parseInt(startTimes[1]));
				}
				if(endTimes[0].length() == 2 && endTimes[0].startsWith("0")){
					endPicker.setCurrentHour(Integer.parseInt(endTimes[0].substring(1,2)));
				}else{
					endPicker.setCurrentHour(Integer.parseInt(endTimes[0]));
				}
				if(endTimes[1].length() == 2 && endTimes[1].startsWith("0")){
					endPicker.setCurrentMinute(Integer.parseInt(endTimes[1].substring(1,2)));
				}else{
					endPicker.setCurrentMinute(Integer.parseInt(endTimes[1]));
				}
			}
		}catch(JSONException e){
			e.printStackTrace();
		}
		// Each list type has its own config key and subtitle; other values set neither.
		if(type == TimeSettingListActivity.TYPE_FREE_TIME){
			this.configKey = FREE_TIME_KEY;
			setSubtitleText(getString(R.string.trouble_free_time));
		}else if(type == TimeSettingListActivity.TYPE_SCHOOL_LOCATION){
			this.configKey = SCHOOL_POSITIONING_KEY;
			setSubtitleText(getString(R.string.school_location_time));
		}else if(type == TimeSettingListActivity.TYPE_WEEKEND_LOCATION){
			this.configKey = WEEKEND_POSITIONING_KEY;
			setSubtitleText(getString(R.string.workend_location_time));
		}
	}

	private void updateDeviceConfig() {
		String url = ApiConfig.buildUrl("/functions/update_device_config");

		HashMap<String, String> params = new HashMap<String, String>();
		params.put("deviceId", deviceId);
		params.put("token", PrefsUtils.loadString(this, "token"));
		// The body is built from the device id, token and the whole items list, keyed by
		// configKey.
		String body = buildJsonWithList(params,configKey,items);
		postFormRequest(url, Request.Method.POST, body,new TimeSettingSaveListener(this), new TimeSettingErrorListener(this));
	}

	@Override
	protected void onRightMenuClick() {
		super.onRightMenuClick();
		String startValue = "";
		String endValue = "";
		// Pads each part to two digits so the saved text has the shape initViews parses; e.g. 7:05
		// to 18:30 gives "07:05-18:30".
		if(startPicker.getCurrentHour() < 10){
			startValue = "0" + startPicker.getCurrentHour() + ":";
		}else{
			startValue = startPicker.getCurrentHour() + ":";
		}
		if(startPicker.getCurrentMinute() < 10){
			startValue += "0" + startPicker.getCurrentMinute();
		}else{
			startValue += startPicker.getCurrentMinute() + "";
		}
		if(endPicker.getCurrentHour() < 10){
			endValue = "0" + endPicker.getCurrentHour() + ":";
		}else{
			endValue = endPicker.getCurrentHour() + ":";
		}
		if(endPicker.getCurrentMinute() < 10){
			endValue += "0" + endPicker.getCurrentMinute();
		}else{
			endValue += endPicker.getCurrentMinute() + "";
		}
		if(index == -1){
			items.add(startValue + "-" + endValue);
			// The range now has its slot, so a retry after a failed save does not add it again.
			index = items.size() - 1;
		}else{
			// Editing replaces the range in place, keeping its position in the list.
			items.set(index,startValue + "-" + endValue);
		}
		// Sent only after items already holds the new range.
		updateDeviceConfig();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.time_setting_select);
		// getExtras() must not be null; a missing "Index" falls back to -1 and a missing "Type" to
		// 0.
		deviceId = getIntent().getExtras().getString("DeviceId");
		jsonString = getIntent().getExtras().getString("JsonString");
		index = getIntent().getExtras().getInt("Index",-1);
		type = getIntent().getExtras().getInt("Type");
		// Runs after the extras are read, since it depends on jsonString, index and type.
		initViews();
	}

}
