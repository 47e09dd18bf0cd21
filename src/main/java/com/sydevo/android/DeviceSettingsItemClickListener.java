/*
 * Routes a tap in a device settings list by the list's mode and the row position. A row either
 * opens an editor screen for a result or sends a command through updateConfigFlag. Each editor
 * receives the device id and the current value the activity holds, most of them as JSON text.
 */
package com.sydevo.android;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class DeviceSettingsItemClickListener implements AdapterView.OnItemClickListener {
	final DeviceSettingsActivity activity;
	/**
	 * Picks the list: 1 for contacts, 2 for device settings, 3 for remote operations. Any other
	 * value makes every tap do nothing.
	 */
	int mode=-1;
	DeviceSettingsItemClickListener(DeviceSettingsActivity deviceSettingsActivity,int mode) {
		this.activity = deviceSettingsActivity;
		this.mode=mode;
	}

	

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {

	
		Intent intent;

		// SOS联系人
		if(mode==1)
		switch (pos) {
		case 0:
			intent = new Intent(activity, SOSContactActivity.class);
			intent.putExtra("JsonString", activity.sosContacts.toString());
			intent.putExtra("DeviceId", activity.deviceId);
			// Every editor is started with request code 101, so the result handler cannot tell the
			// screens apart by that code.
			activity.startActivityForResult(intent, 101);
			break;

		// 亲情号码设置
		case 1:
			intent = new Intent(activity, BabyContactActivity.class);
			intent.putExtra("JsonString", activity.babyPhoneNumbers.toString());
			intent.putExtra("DeviceId", activity.deviceId);
			activity.startActivityForResult(intent, 101);
			break;

		}

		// Mode holds a single value, so at most one of the three switches runs for a tap.
		if(mode==2)
		// 设备设置
		switch (pos) {
		case 0:
			activity.updateConfigFlag("monitor");
			break;

		// 工作模式
		case 1:
			intent = new Intent(activity, WorkModeActivity.class);
			intent.putExtra("JsonString", activity.workMode);
			intent.putExtra("DeviceId", activity.deviceId);
			activity.startActivityForResult(intent, 101);
			break;

		// 自由时间
		case 2:
			intent = new Intent(activity, TimeSettingListActivity.class);
			intent.putExtra("Type", TimeSettingListActivity.TYPE_FREE_TIME);
			intent.putExtra("JsonString", activity.freeTimes.toString());
			intent.putExtra("DeviceId", activity.deviceId);

			activity.startActivityForResult(intent, 101);
			break;

		case 3:
			intent = new Intent(activity, DiaKeyboardSettingsActivity.class);
			intent.putExtra("watch_keypad", activity.watchKeypad);
			intent.putExtra("DeviceId", activity.deviceId);
			activity.startActivityForResult(intent, 101);
			break;

		// 上学定位时段, 周末定位时段
		case 4:
		case 5:
			intent = new Intent(activity, TimeSettingListActivity.class);
			// Rows 4 and 5 become types 2 and 3, matched to the school and weekend positioning
			// lists. Reordering these rows would send the wrong type.
			intent.putExtra("Type", pos - 2);
			intent.putExtra("JsonString", (pos == 4 ? activity.schoolPositionings : activity.weekendPositionings).toString());
			intent.putExtra("DeviceId", activity.deviceId);
			activity.startActivityForResult(intent, 101);
			break;

		// 短信通知
		case 6:
			intent = new Intent(activity, SmsNoticeSettingsActivity.class);
			intent.putExtra("SosWarning", activity.sosWarning);
			intent.putExtra("LowPowerWarning", activity.lowPowerWarning);
			intent.putExtra("DeviceId", activity.deviceId);
			activity.startActivityForResult(intent, 101);
			break;
		}
		
		
		
		// In each switch, a position without a case is ignored.
		if(mode==3)
		// 远程操作
		switch (pos) {

		// 远程关机
		case 0:
			activity.updateConfigFlag("closeWatch");
			break;

		// 寻找手表
		case 1:
			activity.updateConfigFlag("findWatch");
			break;
		}
	}

}
