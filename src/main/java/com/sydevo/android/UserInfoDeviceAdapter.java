/*
 * Binds the owner's device list to key_value_item rows, calling userData.getData() anew for each
 * count and row. The value is blanked when getMobile() is null or contains "null" anywhere, so
 * "null" and "138null" both show empty. The nickname is set unchecked. getItem and getItemId
 * return fixed placeholders.
 */
package com.sydevo.android;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sydevo.android.model.Account;

/**
 * One row per Account in userData.getData(), with the nickname as key and getMobile() as value.
 */
class UserInfoDeviceAdapter extends BaseAdapter {
	final UserInfoActivity owner;

	UserInfoDeviceAdapter(final UserInfoActivity owner) {
		this.owner = owner;
	}

	@Override
	public int getCount() {
		// The count follows the list's current size. userData and its getData() must be non-null
		// whenever the list asks for rows.
		return this.owner.userData.getData().size();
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
		// Only a missing view is inflated. Reused rows keep their children, and both texts are
		// rebound below.
		if (view == null) {
			LayoutInflater inflater = (LayoutInflater) this.owner
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = inflater.inflate(R.layout.key_value_item, null);
		}
		((TextView) view.findViewById(R.id.tv_key))
				.setText(((Account) this.owner.userData.getData().get(position))
						.getNickname());
		((TextView) view.findViewById(R.id.tv_value))
				.setText(((Account) this.owner.userData.getData().get(position))
						.getMobile() != null
						&& !((Account) this.owner.userData.getData()
								.get(position)).getMobile()
								.contains("null") ? ((Account) this.owner.userData
						.getData().get(position)).getMobile() : "");
		return view;
	}
}
