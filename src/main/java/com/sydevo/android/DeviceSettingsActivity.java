/*
 * Shows a watch's settings in three stacked lists built from a JSON config passed in the launching
 * intent, and folds values returned by sub-screens back into them. onCreate reads the config and
 * device id, parseDeviceConfig copies its fields into members, and refreshItems rebuilds the three
 * item lists from those members and rebinds them through setupLists. Results for request code 101
 * carry replaced values under result codes 102 to 107, and onActivityResult stores them before
 * rebuilding. updateConfigFlag posts a single flag set to "1" to the device config endpoint.
 */
package com.sydevo.android;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.android.volley.Request;
import com.sydevo.android.constants.ApiConfig;
import com.sydevo.android.util.ListViewUtils;
import com.sydevo.android.util.PrefsUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceSettingsActivity extends BaseTitleActivity{

	private ListView listView1, listView2, listView3;
	
	/**
	 * Backing lists for the three adapters; refreshItems clears and refills them, and each
	 * setupLists call wraps them in new adapters.
	 */
	private ArrayList items1 = new ArrayList();
	private ArrayList items2 = new ArrayList();
	private ArrayList items3 = new ArrayList();
	
	private DeviceSettingsAdapter adapter1 = null;
	private DeviceSettingsAdapter adapter2 = null;
	private DeviceSettingsAdapter adapter3 = null;
	
	private DeviceSettingsItemClickListener itemClickListener1 = null;
	private DeviceSettingsItemClickListener itemClickListener2 = null;
	private DeviceSettingsItemClickListener itemClickListener3 = null;
	
	private static final int REQUEST_CODE_SETTINGS = 101;
	/**
	 * Passed to each list's click listener to tag which of the three lists it serves.
	 */
	private static final int LIST_TYPE_1 = 1;
	private static final int LIST_TYPE_2 = 2;
	private static final int LIST_TYPE_3 = 3;
	
	/**
	 * Config values as last parsed or as returned by a sub-screen; refreshItems reads them and
	 * onActivityResult replaces them one group at a time.
	 */
	JSONArray sosContacts = null;
	JSONArray babyPhoneNumbers = null;
	String workMode = null;
	JSONArray freeTimes = null;
	JSONArray schoolPositionings = null;
	JSONArray weekendPositionings = null;
	String lowPowerWarning = null;
	String sosWarning = null;
	String watchKeypad = null;
	

	
	/**
	 * Raw config text from the DeviceConfigJson extra, read only by parseDeviceConfig.
	 */
	private String deviceConfigJson = null;
	String deviceId = null;
	
	private final String MONITOR_ACTION = "monitor";
	private final String CLOSE_WATCH_ACTION = "closeWatch";
	private final String FIND_WATCH_ACTION = "findWatch";
	
	private void initViews() {
		setTitleText(getString(R.string.device_setting));
		setSubtitleText(getString(R.string.children_manager));
		
		listView1 = (ListView) findViewById(R.id.listview_device_setting_1);
		listView2 = (ListView) findViewById(R.id.listview_device_setting_2);
		listView3 = (ListView) findViewById(R.id.listview_device_setting_3);
	}
	
	/**
	 * Builds fresh adapters over the current item lists on every call; the height sizing runs
	 * after setAdapter so each list is sized with its new rows.
	 */
	private void setupLists() {
		adapter1 = new DeviceSettingsAdapter(this, items1);
		itemClickListener1 = new DeviceSettingsItemClickListener(this, LIST_TYPE_1);
		listView1.setAdapter(adapter1);
		listView1.setOnItemClickListener(itemClickListener1);
		
		adapter2 = new DeviceSettingsAdapter(this, items2);
		itemClickListener2 = new DeviceSettingsItemClickListener(this, LIST_TYPE_2);
		listView2.setAdapter(adapter2);
		listView2.setOnItemClickListener(itemClickListener2);
		
		adapter3 = new DeviceSettingsAdapter(this, items3);
		itemClickListener3 = new DeviceSettingsItemClickListener(this, LIST_TYPE_3);
		listView3.setAdapter(adapter3);
		listView3.setOnItemClickListener(itemClickListener3);
		
		ListViewUtils.setHeightToContent(listView1);
		ListViewUtils.setHeightToContent(listView2);
		ListViewUtils.setHeightToContent(listView3);
	}
	
	private void parseDeviceConfig() {
		try {
			// Fields are read in order with throwing getters, so a missing or mistyped key stops
			// parsing there: earlier fields keep their new values and later ones stay as they
			// were, null on first load.
			JSONObject configObject = new JSONObject(this.deviceConfigJson);
			
			this.sosContacts = configObject.getJSONArray("sos");
			this.babyPhoneNumbers = configObject.getJSONArray("babyPhoneNumber");
			this.workMode = configObject.getString("workMode");
			this.freeTimes = configObject.getJSONArray("freeTime");
			this.schoolPositionings = configObject.getJSONArray("schoolPositioning");
			this.weekendPositionings = configObject.getJSONArray("weekendPositioning");
			this.lowPowerWarning = configObject.getString("lowPowerWarning");
			this.sosWarning = configObject.getString("sosWarning");
			this.watchKeypad = configObject.getString("watch_keypad");
             
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}
	
	/**
	 * Sends deviceId, the saved token and the given key set to "1", so a key of "findWatch" posts
	 * findWatch=1 alongside them; the response listener is handed the same key.
	 */
	final void updateConfigFlag(String key) {
        String url = ApiConfig.buildUrl("/functions/update_device_config");
        
        HashMap params = new HashMap();
        params.put("deviceId", deviceId);
        params.put("token", PrefsUtils.loadString(this, "token"));
        
        params.put(key, "1");
         
        postJsonRequest(url, 
        		Request.Method.POST, 
        		new JSONObject(params),
        		new DeviceCommandResponseListener(this, key),
        		new DeviceSettingsErrorListener(this));
    }
	
	private void refreshItems() {
		try {
			items1.clear();
			items2.clear();
			items3.clear();
			
			// getString(0) throws on an empty sos array, and the catch then skips the remaining
			// rows and setupLists.
			items1.add(new KeyValueItem(this, this.getString(R.string.sos_phone_no), this.sosContacts.getString(0)));
			items1.add(new KeyValueItem(this, this.getString(R.string.baby_contact), ""));
			
			items2.add(new KeyValueItem(this, this.getString(R.string.voice_monitor), ""));
			
			// Mode "0" shows follow mode once a minute, "1" normal every ten minutes, "2" battery
			// saving every sixty; any other value adds no work-mode row, and a null workMode
			// throws NullPointerException, which escapes this JSONException catch.
			if(this.workMode.equals("0"))
			    items2.add(new KeyValueItem(this, this.getString(R.string.work_model), this.getString(R.string.follow_mode) + this.getString(R.string.one_minutes_once)));
			else if(this.workMode.equals("1"))
				items2.add(new KeyValueItem(this, this.getString(R.string.work_model), this.getString(R.string.normal_mode) + this.getString(R.string.ten_minutes_once)));
			else if(this.workMode.equals("2"))
				items2.add(new KeyValueItem(this, this.getString(R.string.work_model), this.getString(R.string.save_battery_mode) + this.getString(R.string.sixty_minutes_once)));

			// Only the first free-time entry is shown, empty when there is none.
			items2.add(new KeyValueItem(this, this.getString(R.string.trouble_free_time), this.freeTimes.optString(0)));
			items2.add(new KeyValueItem(this, this.getString(R.string.dia_keyboard), ""));
			items2.add(new KeyValueItem(this, this.getString(R.string.school_location_time), ""));
			items2.add(new KeyValueItem(this, this.getString(R.string.workend_location_time), ""));
			items2.add(new KeyValueItem(this, this.getString(R.string.sms_notice_setting), ""));
			
			items3.add(new KeyValueItem(this, this.getString(R.string.remote_shutdown), ""));
			items3.add(new KeyValueItem(this, this.getString(R.string.fast_find_watch), ""));
			
			setupLists();
		} catch (JSONException e) {
			e.printStackTrace();
		}
				
	}
	
	
	 @Override
	 protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		 
		 super.onActivityResult(requestCode, resultCode, data);

		 try {
			 // A null data intent, or one with no extras, throws here and the catch returns
			 // without refreshing.
			 String dataStr = data.getExtras().getString("data");

			 // For result 102 the "type" extra picks which time array the "data" text replaces;
			 // malformed text throws into the catch and skips the refresh.
			 if(requestCode == REQUEST_CODE_SETTINGS && resultCode == 102) {
				 int dataType = data.getExtras().getInt("type");
				 if(dataType == TimeSettingListActivity.TYPE_FREE_TIME) {
					 this.freeTimes = new JSONArray(dataStr);
				 } else if(dataType == TimeSettingListActivity.TYPE_SCHOOL_LOCATION) {
					 this.schoolPositionings = new JSONArray(dataStr);
				 } else if(dataType == TimeSettingListActivity.TYPE_WEEKEND_LOCATION) {
					 this.weekendPositionings = new JSONArray(dataStr);
				 }
			 }
			 else if(requestCode == REQUEST_CODE_SETTINGS && resultCode == 103) {
				 this.workMode = dataStr;
			 }
			 else if(requestCode == REQUEST_CODE_SETTINGS && resultCode == 104) {
				 this.sosContacts = new JSONArray(dataStr);
			 }
			 else if(requestCode == REQUEST_CODE_SETTINGS && resultCode == 105) {
				 this.babyPhoneNumbers = new JSONArray(dataStr);
			 }
			 else if (requestCode == REQUEST_CODE_SETTINGS && resultCode == 106) {
				 this.sosWarning = data.getExtras().getString("SosWarning", this.sosWarning);
				 this.lowPowerWarning = data.getExtras().getString("LowPowerWarning", this.lowPowerWarning);
			 }
			 else if (requestCode == REQUEST_CODE_SETTINGS && resultCode == 107) {
				 this.watchKeypad = data.getExtras().getString("watch_keypad", this.watchKeypad);
			 }

			 
			 // Runs for every result that gets this far, unmatched codes included, rebuilding all
			 // lists from the members.
			 refreshItems();

		 } catch(Exception e) {

		 }
	 }
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.device_settings);
		
		Intent intent = getIntent();
		Bundle extras = intent.getExtras();
		this.deviceConfigJson = extras.getString("DeviceConfigJson");
		this.deviceId = extras.getString("DeviceId");
		
		// initViews must come first because setupLists, reached through refreshItems, binds to the
		// list views it finds; parsing must precede refreshItems, which reads the parsed members.
		initViews();
		parseDeviceConfig();
		refreshItems();
	}

}
