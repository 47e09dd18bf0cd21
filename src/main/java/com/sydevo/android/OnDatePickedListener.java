/*
 * Callback for a picked date, given as year, month and day.
 */
package com.sydevo.android;

import android.widget.DatePicker;

public interface OnDatePickedListener {
	public void onDateSet(DatePicker view, int year, int month, int day);
}
