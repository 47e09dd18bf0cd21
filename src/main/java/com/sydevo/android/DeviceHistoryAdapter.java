/*
 * Renders the activity's alarmRecords list, where each entry is a String array whose first element
 * is the row key and second the row value. The adapter holds no copy, so after the list changes
 * the activity must call notifyDataSetChanged.
 */
package com.sydevo.android;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * Adapter class for device history activity List
 * 
 * <p>
 * This class gets items' data from the history record list and provide to list view
 * </p>
 */
class DeviceHistoryAdapter extends BaseAdapter {
	/**
	 * enclosing activity of the adapter
	 */
	final DeviceHistoryActivity activity;

	DeviceHistoryAdapter(DeviceHistoryActivity activity) {

		super();
		this.activity = activity;
	}

	public int getCount() {

		return this.activity.alarmRecords.size();
	}

	public Object getItem(int arg0) {

		return null;
	}

	public long getItemId(int arg0) {

		return 0;
	}

	public View getView(int position, View rowView, ViewGroup parent) {

		if (rowView == null) {
			LayoutInflater layoutInflater = (LayoutInflater) this.activity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			rowView = layoutInflater.inflate(
					R.layout.device_history_item, null);
		}

		TextView keyTextView = (TextView) rowView.findViewById(R.id.tv_key);
		// A record with fewer than one or two elements shows an empty string in the missing field,
		// so {"x"} shows x with a blank value.
		keyTextView
				.setText(((String[]) this.activity.alarmRecords.get(position)).length > 0 ? ((String[]) this.activity.alarmRecords
						.get(position))[0] : "");

		TextView valueTextView = (TextView) rowView
				.findViewById(R.id.tv_value);
		valueTextView
				.setText(((String[]) this.activity.alarmRecords.get(position)).length > 1 ? ((String[]) this.activity.alarmRecords
						.get(position))[1] : "");

		return rowView;
	}

}
