/*
 * Reaches the health screen through the HealthDatePickerClickListener it was given, writes the end
 * date, then reloads so the query uses the new range; month 0 and day 7 give "-01-07".
 */
package com.sydevo.android;

import android.widget.DatePicker;

/**
 * Writes the picked date into the end button as yyyy-MM-dd and queries the health data again.
 */
class EndDateSetListener implements OnDatePickedListener {
	final HealthDatePickerClickListener listener;

	EndDateSetListener(HealthDatePickerClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int month, int day) {
		// The picker's month counts from 0.
		listener.activity.dayEnd.setText(String.format("%04d-%02d-%02d", year, month + 1, day));
		listener.activity.loadHealthInfo();
	}
}
