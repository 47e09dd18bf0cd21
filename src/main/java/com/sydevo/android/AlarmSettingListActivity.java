/*
 * Loads the watch's alarms with show_device, and AlarmListLoadListener or
 * AlarmListLoadErrorListener receives the answer. parseAlarmList turns the remindInfo array into
 * AlarmItem objects, and showAlarmList binds AlarmListAdapter to the list view. alarmList is what
 * both the adapter and saveAlarmList read, and saveAlarmList posts it through AlarmItem.saveBody.
 * Every return from the edit screen under request 101 reloads from the server.
 */
package com.sydevo.android;

import android.content.Intent;
import android.os.Bundle;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.android.volley.Request;
import com.sydevo.android.constants.ApiConfig;
import com.sydevo.android.util.PrefsUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the alarms of the watch given by the "DeviceId" extra, read from its device_config
 * remindInfo. A row's switch saves the whole list; a row opens the edit screen.
 */
public class AlarmSettingListActivity extends BaseTitleActivity {
	private static final int REQUEST_EDIT_ALARM = 101;
	private ListView alarmListView;
	/**
	 * Raw list; saveBody casts each element to AlarmItem, so only alarms may go in.
	 */
	ArrayList alarmList = new ArrayList();
	String deviceId = null;
	private BaseAdapter adapter = new AlarmListAdapter(this);

	private void loadAlarmList() {
		String url = ApiConfig.buildUrl("/functions/show_device");
		HashMap<String, String> params = new HashMap<String, String>();
		// The key here is "device", unlike "deviceId" in the save body.
		params.put("device", this.deviceId);
		params.put("token", PrefsUtils.loadString(this, "token"));
		postJsonRequest(url, Request.Method.POST, new JSONObject(params), new AlarmListLoadListener(this),
				new AlarmListLoadErrorListener(this));
	}

	/**
	 * Each entry needs time, days, enabled and count; one missing key makes getString throw and
	 * the whole parse fails. enabled is true only for exactly "1".
	 */
	ArrayList parseAlarmList(JSONArray remindList) throws JSONException {
		ArrayList alarms = new ArrayList();
		for (int i = 0; i < remindList.length(); i++) {
			JSONObject remind = remindList.getJSONObject(i);
			alarms.add(new AlarmItem(remind.getString("time"), remind.getString("days"),
					"1".equals(remind.getString("enabled")), remind.getString("count")));
		}
		return alarms;
	}

	/**
	 * Setting the adapter again makes the list view rebuild its rows from the current alarmList.
	 */
	void showAlarmList() {
		this.alarmListView.setAdapter(this.adapter);
	}

	/**
	 * Sends the whole list as remindInfo, the way the server keeps it.
	 */
	void saveAlarmList() {
		String url = ApiConfig.buildUrl("/functions/update_device_config");
		postJsonRequest(url, Request.Method.POST, AlarmItem.saveBody(this, this.deviceId, this.alarmList), new AlarmListSaveListener(this),
				new AlarmListSaveErrorListener(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Reloads whatever the edit screen's result, so edits it did not save are dropped.
		if (requestCode == REQUEST_EDIT_ALARM) {
			loadAlarmList();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_listview);
		this.deviceId = getIntent().getExtras().getString("DeviceId");
		setTitleText(getString(R.string.watch_alarm_setting));
		setSubtitleText(getString(R.string.back));
		this.alarmListView = (ListView) findViewById(R.id.listview);
		this.alarmListView.setOnItemClickListener(new AlarmItemClickListener(this));
		loadAlarmList();
	}
}
