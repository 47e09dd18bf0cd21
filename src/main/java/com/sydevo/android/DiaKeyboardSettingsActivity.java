/*
 * Lets the user switch the watch's dial keypad on or off and hands the chosen state back to the
 * caller. onCreate reads the device id and current state from the intent, setupList builds the
 * single row from that state, and updateConfig posts a key/value change for the device. goBack
 * returns keypadState with result code 107.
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

public class DiaKeyboardSettingsActivity extends BaseTitleActivity {

	private ListView listView;
	
	ArrayList<KeyboardItem> items = new ArrayList<KeyboardItem>();
	private static final String KEYPAD_KEY="watch_keypad";
	
	String keypadState = null;
	private String deviceId = null;

	private AdapterView.OnItemClickListener itemClickListener =  new DiaKeyboardItemClickListener(this);
	BaseAdapter adapter = new DiaKeyboardSettingsAdapter(this);
	

	/**
	 * Posts one config key and value together with the device id and saved token, for example
	 * watch_keypad=0.
	 */
	final void updateConfig(String key, String value) {
        String url = ApiConfig.buildUrl("/functions/update_device_config");
        
        HashMap params = new HashMap();
        params.put("deviceId", deviceId);
        params.put("token", PrefsUtils.loadString(this, "token"));
        params.put(key, value);
         
        postJsonRequest(url, 
        		Request.Method.POST, 
        		new JSONObject(params),
        		new DiaKeyboardSettingsResponseListener(this),
        		new DiaKeyboardSettingsErrorListener(this));
    }
	
	private void initViews() {
		setTitleText("拨号键盘设置");
		setSubtitleText(getString(R.string.device_setting));
		
		listView = (ListView) findViewById(R.id.listview);
		setupList();
	}
	
	private void setupList() {
		
		// Only the exact string "1" shows the row as on; null or any other value shows it off.
		if(this.keypadState!=null && this.keypadState.equals("1")){
		     items.add(new KeyboardItem(this, "拨号键盘设置", true, KEYPAD_KEY));
		}else{
			 items.add(new KeyboardItem(this, "拨号键盘设置", false, KEYPAD_KEY));
		}
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(itemClickListener);
	}
	
	@Override
	protected void goBack() {
		Intent data = new Intent();		  
		data.putExtra("data", "");
		// Sends keypadState as it stands at exit under watch_keypad, where the result code 107
		// branch of DeviceSettingsActivity reads it.
		data.putExtra(KEYPAD_KEY, this.keypadState);
		 
		
		setResult(107, data);
		
		finish();
	}
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_listview);
		
		Intent intent = getIntent();
		Bundle extras = intent.getExtras();
		
		this.deviceId = extras.getString("DeviceId");
		this.keypadState = extras.getString(KEYPAD_KEY);
		
		initViews();
	}

}
