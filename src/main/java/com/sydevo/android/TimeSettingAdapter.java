/*
 * Binds the owner's timeItems list to key_value_item rows, one TimeSettingItem per row, showing
 * its key and value beside an arrow image. getItem and getItemId return fixed placeholders, so
 * clicks are resolved by position against the owner's state.
 */
package com.sydevo.android;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

class TimeSettingAdapter extends BaseAdapter {
	final TimeSettingListActivity owner;

	TimeSettingAdapter(final TimeSettingListActivity owner) {
		this.owner = owner;
	}

	@Override
	public int getCount() {
		return this.owner.timeItems.size();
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
		// Rows are inflated only when there is no view to reuse. A reused row keeps its inflated
		// children and is only rebound.
		if (view == null) {
			LayoutInflater inflater = (LayoutInflater) this.owner
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = inflater.inflate(R.layout.key_value_item, null);
		}
		((TextView) view.findViewById(R.id.tv_key))
				.setText(((TimeSettingItem) this.owner.timeItems.get(position)).key);
		((TextView) view.findViewById(R.id.tv_value))
				.setText(((TimeSettingItem) this.owner.timeItems.get(position)).value != null
						&& !((TimeSettingItem) this.owner.timeItems
								.get(position)).value.equalsIgnoreCase("null") ? ((TimeSettingItem) this.owner.timeItems
						.get(position)).value : "");
		// The value test compares the whole string, so a value like "10null" is still shown,
		// unlike the contains check used by the other adapters.
		view.findViewById(R.id.iv_arrow).setVisibility(View.VISIBLE);
		// A null value, or one equal to "null" in any case, shows empty. The arrow is made visible
		// on every bind.
		return view;
	}
}
