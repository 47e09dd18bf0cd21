/*
 * On click, opens the device history screen for the selected device, passing its id and the
 * latitude and longitude of the device at selectedIndex.
 */
package com.sydevo.android;

import android.content.Intent;
import android.view.View;

class HistoryButtonClickListener implements View.OnClickListener {
	
	final MainActivity activity;
	
	HistoryButtonClickListener(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, DeviceHistoryActivity.class);
	 	intent.putExtra("DeviceId",activity.selectedDeviceId);
	 	// Needs selectedIndex to point at a devices entry whose position is set.
	 	intent.putExtra("lat",activity.devices.get(activity.selectedIndex).position.latitude);
	 	intent.putExtra("lng",activity.devices.get(activity.selectedIndex).position.longitude);
	 	activity.startActivity(intent);
	}
	
}
