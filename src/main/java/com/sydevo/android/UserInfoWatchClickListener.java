/*
 * Opens BabyManagerActivity for a clicked device row, passing that Account's device id as the
 * "DeviceId" extra. Row order must match userData.getData() as UserInfoDeviceAdapter binds it.
 */
package com.sydevo.android;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.sydevo.android.model.Account;

class UserInfoWatchClickListener implements AdapterView.OnItemClickListener {
	final UserInfoActivity owner;

	UserInfoWatchClickListener(final UserInfoActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onItemClick(AdapterView adapterView, View view, int position,
			long id) {
		// The row position indexes userData.getData() directly. The device id passed on is that
		// Account's.
		Intent intent = new Intent(this.owner, BabyManagerActivity.class);
		intent.putExtra("DeviceId", ((Account) this.owner.userData.getData()
				.get(position)).getDeviceId());
		this.owner.startActivity(intent);
	}
}
