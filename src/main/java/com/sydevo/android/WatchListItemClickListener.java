package com.sydevo.android;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.sydevo.android.model.Account;

class WatchListItemClickListener implements AdapterView.OnItemClickListener {
	final WatchListActivity owner;

	WatchListItemClickListener(final WatchListActivity owner) {
		this.owner = owner;
	}

	/**
	 * owner.type picks the screen: 2 audio, 3 baby manager, 4 health, 5 love reward, 6 alarm list.
	 * Each gets the clicked Account's device id as "DeviceId". Each branch returns, so at most one
	 * screen opens. Any other type ignores the click.
	 */
	@Override
	public void onItemClick(AdapterView adapterView, View view, int position,
			long id) {
		if (this.owner.type == 2) {
			Intent intent = new Intent(this.owner, AudioActivity.class);
			intent.putExtra("DeviceId",
					((Account) this.owner.watches.get(position)).getDeviceId());
			this.owner.startActivity(intent);
			return;
		}
		if (this.owner.type == 3) {
			Intent intent = new Intent(this.owner, BabyManagerActivity.class);
			intent.putExtra("DeviceId",
					((Account) this.owner.watches.get(position)).getDeviceId());
			this.owner.startActivity(intent);
			return;
		}
		if (this.owner.type == 4) {
			Intent intent = new Intent(this.owner, BabyHealthActivity.class);
			intent.putExtra("DeviceId",
					((Account) this.owner.watches.get(position)).getDeviceId());
			this.owner.startActivity(intent);
			return;
		}
		if (this.owner.type == 5) {
			Intent intent = new Intent(this.owner, LoveRewardActivity.class);
			intent.putExtra("DeviceId",
					((Account) this.owner.watches.get(position)).getDeviceId());
			this.owner.startActivity(intent);
			return;
		}
		if (this.owner.type == 6) {
			Intent intent = new Intent(this.owner,
					AlarmSettingListActivity.class);
			intent.putExtra("DeviceId",
					((Account) this.owner.watches.get(position)).getDeviceId());
			this.owner.startActivity(intent);
		}
	}
}
