/*
 * Binds the owner's contacts list to key_value_item rows, showing each SosContact's key and value.
 * A value that is null or contains "null" anywhere, such as "null" or "138null", is shown empty,
 * while the key is set as it stands. getItem and getItemId return fixed placeholders, so position
 * is the only handle on a row.
 */
package com.sydevo.android;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

class SosContactAdapter extends BaseAdapter {
	final SOSContactActivity owner;

	SosContactAdapter(final SOSContactActivity owner) {
		this.owner = owner;
	}

	@Override
	public int getCount() {
		return this.owner.contacts.size();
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
	public View getView(int position, View view, ViewGroup viewGroup) {
		// Only a missing view is inflated. A recycled row keeps its children, and both texts are
		// overwritten below.
		if (view == null) {
			LayoutInflater inflater = (LayoutInflater) this.owner
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = inflater.inflate(R.layout.key_value_item, null);
		}
		((TextView) view.findViewById(R.id.tv_key))
				.setText(((SosContact) this.owner.contacts.get(position)).key);
		((TextView) view.findViewById(R.id.tv_value))
				.setText(((SosContact) this.owner.contacts.get(position)).value != null
						&& !((SosContact) this.owner.contacts.get(position)).value
								.contains("null") ? ((SosContact) this.owner.contacts
						.get(position)).value : "");
		return view;
	}
}
