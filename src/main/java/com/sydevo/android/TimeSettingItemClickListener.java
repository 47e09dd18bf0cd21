/*
 * Opens TimeSettingSelectActivity for the clicked row. It passes the owner's timesJson, type and
 * deviceId, plus the row position as "Index", and waits for a result under request code 101.
 */
package com.sydevo.android;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class TimeSettingItemClickListener implements AdapterView.OnItemClickListener {
	final TimeSettingListActivity owner;

	TimeSettingItemClickListener(final TimeSettingListActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onItemClick(AdapterView adapterView, View view, int position,
			long id) {
		Intent intent = new Intent(this.owner, TimeSettingSelectActivity.class);
		intent.putExtra("JsonString", this.owner.timesJson);
		intent.putExtra("Type", this.owner.type);
		intent.putExtra("Index", position);
		intent.putExtra("DeviceId", this.owner.deviceId);
		this.owner.startActivityForResult(intent, 101);
	}
}
