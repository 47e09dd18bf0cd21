/*
 * Binds the owner's watches list to watch_list_item rows, reading the list anew on each count and
 * bind. A mobile that is null or contains "null" anywhere, for example "139null", is shown empty.
 * The nickname is set as it stands.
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
 * One row per watch Account: nickname in tv_watch_name and getMobile() in tv_watch_phone. Item
 * and id are placeholders.
 */
class WatchListAdapter extends BaseAdapter {
	final WatchListActivity owner;

	WatchListAdapter(final WatchListActivity owner) {
		this.owner = owner;
	}

	@Override
	public int getCount() {
		// Counts the owner's watches directly, so that list must be non-null before the list view
		// asks for rows.
		return this.owner.watches.size();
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
		// Only a missing view is inflated. A reused row is rebound with both texts below.
		if (view == null) {
			LayoutInflater inflater = (LayoutInflater) this.owner
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = inflater.inflate(R.layout.watch_list_item, null);
		}
		((TextView) view.findViewById(R.id.tv_watch_name))
				.setText(((Account) this.owner.watches.get(position))
						.getNickname());
		((TextView) view.findViewById(R.id.tv_watch_phone))
				.setText(((Account) this.owner.watches.get(position))
						.getMobile() != null
						&& !((Account) this.owner.watches.get(position))
								.getMobile().contains("null") ? ((Account) this.owner.watches
						.get(position)).getMobile() : "");
		return view;
	}
}
