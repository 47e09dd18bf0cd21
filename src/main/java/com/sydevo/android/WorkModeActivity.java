/*
 * Shows the three work modes for a device with the current one marked, and posts a chosen mode to
 * the server. The current mode arrives as text in the intent, loadModes turns it into rows, and
 * updateWorkMode reports to WorkModeSuccessListener or WorkModeErrorListener. goBack hands the
 * workMode text back to the caller with result code 103.
 */
package com.sydevo.android;

import android.content.Intent;
import android.os.Bundle;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.android.volley.Request;
import com.sydevo.android.constants.ApiConfig;
import com.sydevo.android.util.PrefsUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class WorkModeActivity extends BaseTitleActivity {

	private ListView modeListView;
	/**
	 * Filled once in loadModes, always in the order follow, normal, save battery.
	 */
	ArrayList modes = new ArrayList();
	private String deviceId = null;
	int selectedMode = -1;
	/**
	 * Current mode text from the intent; returned to the caller by goBack.
	 */
	String workMode = null;
	private AdapterView.OnItemClickListener modeClickListener = new WorkModeItemClickListener(this);
	BaseAdapter modeAdapter = new WorkModeAdapter(this);

	// Gives the list's listeners access to the private update request.
	static void changeWorkMode(WorkModeActivity activity, int mode) {
		activity.updateWorkMode(mode);
	}

	private void initViews(){
		setTitleText(getString(R.string.work_model));
		setSubtitleText(getString(R.string.device_setting));
		modeListView = (ListView)findViewById(R.id.listview);
		loadModes();
	}

	private void loadModes(){
		// A null or empty mode marks normal mode as current, the same rows as mode 1.
		if(workMode == null || workMode.equals("")){
			modes.add(new WorkModeEntry(this,getString(R.string.follow_mode),getString(R.string.one_minutes_once),false));
			modes.add(new WorkModeEntry(this,getString(R.string.normal_mode),getString(R.string.ten_minutes_once),true));
			modes.add(new WorkModeEntry(this,getString(R.string.save_battery_mode),getString(R.string.sixty_minutes_once),false));
		}else{
			// workMode holds the mode number: 0 marks follow, 1 normal, 2 save battery. Any
			// other number adds no rows, and non-numeric text throws NumberFormatException.
			if(Integer.parseInt(workMode) == 0){
				modes.add(new WorkModeEntry(this,getString(R.string.follow_mode),getString(R.string.one_minutes_once),true));
				modes.add(new WorkModeEntry(this,getString(R.string.normal_mode),getString(R.string.ten_minutes_once),false));
				modes.add(new WorkModeEntry(this,getString(R.string.save_battery_mode),getString(R.string.sixty_minutes_once),false));
			}else if(Integer.parseInt(workMode) == 1){
				modes.add(new WorkModeEntry(this,getString(R.string.follow_mode),getString(R.string.one_minutes_once),false));
				modes.add(new WorkModeEntry(this,getString(R.string.normal_mode),getString(R.string.ten_minutes_once),true));
				modes.add(new WorkModeEntry(this,getString(R.string.save_battery_mode),getString(R.string.sixty_minutes_once),false));
			}else if(Integer.parseInt(workMode) == 2){
				modes.add(new WorkModeEntry(this,getString(R.string.follow_mode),getString(R.string.one_minutes_once),false));
				modes.add(new WorkModeEntry(this,getString(R.string.normal_mode),getString(R.string.ten_minutes_once),false));
				modes.add(new WorkModeEntry(this,getString(R.string.save_battery_mode),getString(R.string.sixty_minutes_once),true));
			}
		}
		// Adapter and click listener are attached only after the rows exist.
		modeListView.setAdapter(modeAdapter);
		modeListView.setOnItemClickListener(modeClickListener);
	}

	/**
	 * Sends only the workMode field with device id and token; the local rows are not changed here.
	 */
	private void updateWorkMode(int mode) {
		String url = ApiConfig.buildUrl("/functions/update_device_config");

		HashMap<String, String> params = new HashMap<String, String>();
		params.put("deviceId", deviceId);
		params.put("token", PrefsUtils.loadString(this, "token"));
		// The mode travels as a string; e.g. mode 2 is sent as "2".
		params.put("workMode",String.valueOf(mode));

		JSONObject obj = new JSONObject(params);
		postJsonRequest(url, Request.Method.POST, obj, new WorkModeSuccessListener(this),
				new WorkModeErrorListener(this));		 
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_listview);
		deviceId = getIntent().getExtras().getString("DeviceId");
		// The current mode is carried in the "JsonString" extra; getExtras() must not be null.
		workMode = getIntent().getExtras().getString("JsonString");
		// Must follow reading the extras, since loadModes checks workMode.
		initViews();
	}

	@Override
	protected void goBack() {
		// Puts workMode under "data" and finishes with result code 103.
		Intent intent = new Intent();
		intent.putExtra("data", workMode);
		WorkModeActivity.this.setResult(103, intent);
		finish();
	}

}
