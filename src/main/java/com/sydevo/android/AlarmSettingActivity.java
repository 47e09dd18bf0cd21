/*
 * Edits one alarm in place inside the list held in BabyCareApplication.cachedItems. onCreate picks
 * the alarm by index and copies its time and count into selectedTime and selectedCount; showAlarm
 * fills the picker and labels from those and from the alarm's days. The repeat screen's result
 * writes days straight into the alarm, and Finish copies the picker and count label back into it
 * before posting the whole list, answered through AlarmSaveListener or AlarmSaveErrorListener.
 */
package com.sydevo.android;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import com.android.volley.Request;
import com.sydevo.android.constants.ApiConfig;
import com.sydevo.android.util.ValidationUtils;

import java.util.ArrayList;

/**
 * Edits the alarm at the "CurrentIndex" extra of the list the list screen left in the
 * application's cachedItems: time, count (1-3) and repeat days. Finish saves the whole list.
 */
public class AlarmSettingActivity extends BaseTitleActivity {
	/**
	 * onActivityResult accepts repeat results only under this request code.
	 */
	private static final int REQUEST_REPEAT = 101;
	TimePicker timePicker;
	TextView countText;
	private TextView dayText;
	AlarmItem alarm;
	/**
	 * -1 until onCreate reads the extra; the index must be valid in cachedItems or get throws.
	 */
	int currentIndex = -1;
	String deviceId;
	/** Time and count shown, kept while the repeat screen is open. */
	String selectedTime;
	String selectedCount;
	private ArrayList alarmList;
	private View.OnClickListener clickListener = new AlarmSettingClickListener(this);

	private void initViews() {
		setTitleText(getString(R.string.watch_alarm_setting));
		setSubtitleText(getString(R.string.watch_alarm_setting));
		setRightMenuText(getString(R.string.finish));
		this.timePicker = (TimePicker) findViewById(R.id.timePicker);
		this.timePicker.setIs24HourView(true);
		this.countText = (TextView) findViewById(R.id.tv_frequency);
		this.dayText = (TextView) findViewById(R.id.tv_day);
		findViewById(R.id.button_minus).setOnClickListener(this.clickListener);
		findViewById(R.id.button_add).setOnClickListener(this.clickListener);
		findViewById(R.id.layout_repeat).setOnClickListener(this.clickListener);
		showAlarm();
	}

	private void showAlarm() {
		// selectedTime must be "HH:mm"; "07:05" sets hour 7 and minute 5, and any other shape
		// throws on parsing.
		String[] hourMinute = this.selectedTime.split(":");
		this.timePicker.setCurrentHour(Integer.parseInt(hourMinute[0]));
		this.timePicker.setCurrentMinute(Integer.parseInt(hourMinute[1]));
		this.countText.setText(this.selectedCount);
		this.dayText.setText(ValidationUtils.formatWeekdays(this.alarm.days));
	}

	@Override
	protected void onRightMenuClick() {
		// Zero-pads both parts so the saved time keeps the HH:mm shape: hour 7 and minute 5 become
		// "07:05".
		this.alarm.time = String.format("%02d:%02d", this.timePicker.getCurrentHour(), this.timePicker.getCurrentMinute());
		// The count is whatever the count label shows at this moment.
		this.alarm.count = this.countText.getText().toString();
		// The alarm is saved within the whole list, which the server keeps as remindInfo.
		String url = ApiConfig.buildUrl("/functions/update_device_config");
		postJsonRequest(url, Request.Method.POST, AlarmItem.saveBody(this, this.deviceId, this.alarmList), new AlarmSaveListener(this), new AlarmSaveErrorListener(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The repeat screen answers 102 with the chosen days.
		if (requestCode == REQUEST_REPEAT && resultCode == 102) {
			// The days change the shared alarm at once, before any save; the list screen reloads
			// from the server when this screen returns.
			this.alarm.days = data.getStringExtra("DayArrayString");
			showAlarm();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.alarm_setting_info);
		this.currentIndex = getIntent().getExtras().getInt("CurrentIndex");
		this.deviceId = getIntent().getExtras().getString("DeviceId");
		// Shares the list object held by the application, so changes to alarm are changes to
		// cachedItems.
		this.alarmList = ((BabyCareApplication) getApplication()).cachedItems;
		this.alarm = (AlarmItem) this.alarmList.get(this.currentIndex);
		this.selectedTime = this.alarm.time;
		this.selectedCount = this.alarm.count;
		initViews();
	}
}
