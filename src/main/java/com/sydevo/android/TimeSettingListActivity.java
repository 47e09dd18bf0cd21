/*
 * Lists up to four time ranges of one kind for a device. The caller passes the ranges as a JSON
 * array in "JsonString", the kind in "Type" and the device in "DeviceId"; the kind only picks the
 * title. Adding opens TimeSettingSelectActivity, whose result replaces the JSON and rebuilds the
 * list. goBack returns the current JSON and type with result code 102.
 */
package com.sydevo.android;

import android.content.Intent;
import android.os.Bundle;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class TimeSettingListActivity extends BaseTitleActivity {
	private static final int REQUEST_ADD_TIME = 101;

	public static final int TYPE_FREE_TIME = 1;

	public static final int TYPE_SCHOOL_LOCATION = 2;

	public static final int TYPE_WEEKEND_LOCATION = 3;

	private ListView timeList;
	ArrayList timeItems = new ArrayList();
	/**
	 * Overwritten in onCreate by the Type extra. Bundle.getInt gives 0 when that extra is missing,
	 * which matches no case, so initViews sets no title.
	 */
	int type = -1;

	String timesJson = null;
	String deviceId = null;

	private AdapterView.OnItemClickListener itemClickListener = new TimeSettingItemClickListener(this);
	private BaseAdapter timeAdapter = new TimeSettingAdapter(this);

	private void initViews() {
		switch (this.type) {
		case TYPE_FREE_TIME: {
			setTitleText(getString(R.string.trouble_free_time));

			break;
		}
		case TYPE_SCHOOL_LOCATION: {
			setTitleText(getString(R.string.school_location_time));
			break;

		}
		case TYPE_WEEKEND_LOCATION: {
			setTitleText(getString(R.string.workend_location_time));
			break;

		}
		default: {
			break;
		}
		}

		setRightMenuText(getString(R.string.add));
		setSubtitleText(getString(R.string.device_setting));
		this.timeList = ((ListView) findViewById(R.id.listview));
		loadTimes();
	}

	private void loadTimes() {
		// Cleared first because onActivityResult reloads into the same list.
		this.timeItems.clear();
		try {
			JSONArray jsonArr = new JSONArray(this.timesJson);
			int len = jsonArr.length();
			for (int i = 0; i < len; i++) {
				// Each row is labelled with the time string plus a zero-based index, so the third
				// entry gets suffix 2.
				this.timeItems.add(new TimeSettingItem(this, getString(R.string.time) + i, jsonArr.getString(i)));
			}
			this.timeList.setAdapter(this.timeAdapter);
			this.timeList.setOnItemClickListener(this.itemClickListener);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onRightMenuClick() {
		// At most four entries. The new one is picked in TimeSettingSelectActivity, which gets the
		// current JSON, the type and the device.
		if (this.timeItems.size() < 4) {
			Intent intent = new Intent(this, TimeSettingSelectActivity.class);
			intent.putExtra("JsonString", this.timesJson);
			intent.putExtra("Type", this.type);
			intent.putExtra("DeviceId", this.deviceId);
			startActivityForResult(intent, REQUEST_ADD_TIME);
		} else {
			showToast("只能添加四个时段");
		}
	}

	@Override
	protected void goBack() {
		Intent intent = new Intent();
		intent.putExtra("data", this.timesJson);
		intent.putExtra("type", this.type);
		setResult(102, intent);
		finish();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a reply to the add request with result code 102 is used; its data replaces the
		// whole JSON before the list is rebuilt.
		if (requestCode == REQUEST_ADD_TIME && resultCode == 102) {
			this.timesJson = data.getExtras().getString("data");
			loadTimes();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_listview);
		this.timesJson = getIntent().getExtras().getString("JsonString");
		this.type = getIntent().getExtras().getInt("Type");
		this.deviceId = getIntent().getExtras().getString("DeviceId");
		initViews();
	}
}
