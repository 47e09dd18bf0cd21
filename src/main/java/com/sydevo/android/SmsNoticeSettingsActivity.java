/*
 * Shows two on/off SMS notices for one device, SOS warning and low-battery warning, whose values
 * arrive in the "SosWarning" and "LowPowerWarning" extras. loadSettings makes one row for each,
 * and each row stores the config key it controls. saveSetting posts a single key and value to the
 * device-config endpoint. goBack returns whatever the two warning fields hold.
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

public class SmsNoticeSettingsActivity extends BaseTitleActivity {
	private ListView settingsList;
	ArrayList settings = new ArrayList();

	String lowPowerWarning = null;

	String sosWarning = null;
	private String deviceId = null;
	private AdapterView.OnItemClickListener itemClickListener = new SmsNoticeItemClickListener(this);
	BaseAdapter settingsAdapter = new SmsNoticeAdapter(this);
	/**
	 * Config keys stored in the rows; saveSetting takes such a key as its field name.
	 */
	private static final String SOS_WARNING_KEY = "sosWarning";

	private static final String LOW_POWER_WARNING_KEY = "lowPowerWarning";

	/**
	 * Sends only the one field, for example key sosWarning with value "1", along with deviceId and
	 * token. SmsNoticeSaveListener receives the same key and value.
	 */
	final void saveSetting(String key, String value) {
		String url = ApiConfig.buildUrl("/functions/update_device_config");
		HashMap bodyMap = new HashMap();
		bodyMap.put("deviceId", this.deviceId);
		String token = PrefsUtils.loadString(this, "token");
		bodyMap.put("token", token);
		bodyMap.put(key, value);

		JSONObject requestData = new JSONObject(bodyMap);
		postJsonRequest(url, Request.Method.POST, requestData, new SmsNoticeSaveListener(this, key, value), new SmsNoticeErrorListener(this));
	}

	private void initViews() {
		setTitleText(getString(R.string.sms_notice_setting));
		setSubtitleText(getString(R.string.device_setting));
		this.settingsList = ((ListView) findViewById(R.id.listview));
		loadSettings();
	}

	private void loadSettings() {
		// A row starts on only for the exact string "1"; null, "0" or any other value shows it
		// off.
		if (this.sosWarning != null && this.sosWarning.equals("1")) {
			this.settings.add(new SmsNoticeItem(this, getString(R.string.sos_warning), true, SOS_WARNING_KEY));

		} else {
			this.settings.add(new SmsNoticeItem(this, getString(R.string.sos_warning), false, SOS_WARNING_KEY));
		}
		if (this.lowPowerWarning != null && this.lowPowerWarning.equals("1")) {
			this.settings.add(new SmsNoticeItem(this, getString(R.string.lower_battery_warning), true, LOW_POWER_WARNING_KEY));
		} else {
			this.settings.add(new SmsNoticeItem(this, getString(R.string.lower_battery_warning), false, LOW_POWER_WARNING_KEY));
		}

		this.settingsList.setAdapter(this.settingsAdapter);
		this.settingsList.setOnItemClickListener(this.itemClickListener);
	}

	@Override
	protected void goBack() {
		Intent intent = new Intent();
		intent.putExtra("data", "");
		// Result code 106. data is empty, and both warning values go back as they stand, null if
		// their extras were absent.
		intent.putExtra("SosWarning", this.sosWarning);
		intent.putExtra("LowPowerWarning", this.lowPowerWarning);
		setResult(106, intent);
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_listview);
		this.deviceId = getIntent().getExtras().getString("DeviceId");
		this.lowPowerWarning = getIntent().getExtras().getString("LowPowerWarning");
		this.sosWarning = getIntent().getExtras().getString("SosWarning");
		initViews();
	}
}
