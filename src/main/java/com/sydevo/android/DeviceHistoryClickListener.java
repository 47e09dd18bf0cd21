/*
 * On click, opens the device history screen for the main activity's currently selected device,
 * passing its id in the "DeviceId" extra.
 */
package com.sydevo.android;

import android.content.Intent;
import android.view.View;

class DeviceHistoryClickListener implements View.OnClickListener {
	
	final MainActivity activity;
	
	DeviceHistoryClickListener(MainActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, DeviceHistoryActivity.class);
	 	intent.putExtra("DeviceId",activity.selectedDeviceId);
	 	activity.startActivity(intent);		
	}

}
