/*
 * Feeds a fixed two-row profile list from the owner's userData, read anew on every bind. The phone
 * row blanks a mobile that is null or contains "null" anywhere, for example "139null". The name
 * row shows getName() unchecked. getItem and getItemId are fixed placeholders.
 */
package com.sydevo.android;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * Fixed two-row adapter. Row 0 shows getName() under the name label, and row 1 shows getMobile()
 * under the phone label.
 */
class UserInfoAdapter extends BaseAdapter {
	final UserInfoActivity owner;

	UserInfoAdapter(final UserInfoActivity owner) {
		this.owner = owner;
	}

	@Override
	public int getCount() {
		return 2;
	}

	@Override
	public Object getItem(int i) {
		return null;
	}

	@Override
	public long getItemId(int i) {
		return 0L;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		// Only a missing view is inflated. A reused one is relabelled by the branch below.
		if (view == null) {
			LayoutInflater inflater = (LayoutInflater) this.owner
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = inflater.inflate(R.layout.key_value_item, null);
		}
		// getCount limits positions to 0 and 1, so one of these two branches runs on each bind.
		if (position == 0) {
			((TextView) view.findViewById(R.id.tv_key))
					.setText(this.owner.getString(R.string.name));
			((TextView) view.findViewById(R.id.tv_value))
					.setText(this.owner.userData.getName());
		} else if (position == 1) {
			((TextView) view.findViewById(R.id.tv_key))
					.setText(this.owner.getString(R.string.phone));
			((TextView) view.findViewById(R.id.tv_value))
					.setText(this.owner.userData.getMobile() != null
							&& !this.owner.userData.getMobile().contains("null") ? this.owner.userData
							.getMobile() : "");
		}
		return view;
	}
}
