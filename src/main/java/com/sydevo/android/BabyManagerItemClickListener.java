/*
 * Handles taps on the baby manager lists, choosing the action by the mode fixed at construction:
 * mode 1 opens device settings, modes 2 and 3 open the single-item editor for the tapped entry,
 * and mode 4 shows the SOS dialog. Settings and editors start for result with request code 101;
 * any other mode does nothing.
 */
package com.sydevo.android;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class BabyManagerItemClickListener implements AdapterView.OnItemClickListener {

	/**
	 * Enclosing activity of the listener.
	 */
	final BabyManagerActivity activity;
	
	/**
	 * The mode of current list; selects what a clicked item opens
	 */
	int mode = -1;

	BabyManagerItemClickListener(BabyManagerActivity activity, int mode) {

		super();
		this.activity = activity;
		this.mode = mode;
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		if (mode == 1) {
			Intent intent = new Intent(activity, DeviceSettingsActivity.class);
			intent.putExtra("DeviceId", activity.deviceId);
			intent.putExtra("DeviceConfigJson", activity.deviceConfigJson);
			activity.startActivityForResult(intent, 101);
		} else if (mode == 2) {
			// In mode 2 the position indexes babyInfoItems1, so the list shown must be that one;
			// the row titled with the device_no string is not editable and the tap is ignored.
			if (((ManagerItem) activity.babyInfoItems1.get(position)).title.equals(activity.getString(R.string.device_no)))
				return;
			Intent intent = new Intent(activity, BabyInfoItemModifyActivity.class);
			intent.putExtra("DeviceId", activity.deviceId);
			intent.putExtra("Key", ((ManagerItem) activity.babyInfoItems1.get(position)).title);
			intent.putExtra("Value", ((ManagerItem) activity.babyInfoItems1.get(position)).value);
			intent.putExtra("JsonKey", ((ManagerItem) activity.babyInfoItems1.get(position)).key);
			// saveSettings runs before the editor opens, in both mode 2 and mode 3.
			activity.saveSettings();
			activity.startActivityForResult(intent, 101);
		} else if (mode == 3) {
			Intent intent = new Intent(activity, BabyInfoItemModifyActivity.class);
			intent.putExtra("Key", ((ManagerItem) activity.babyInfoItems2.get(position)).title);
			intent.putExtra("Value", ((ManagerItem) activity.babyInfoItems2.get(position)).value);
			intent.putExtra("DeviceId", activity.deviceId);
			intent.putExtra("JsonKey", ((ManagerItem) activity.babyInfoItems2.get(position)).key);
			activity.saveSettings();
			activity.startActivityForResult(intent, 101);
		} else if (mode == 4) {
			activity.showSosDialog();
		}

	}

}
