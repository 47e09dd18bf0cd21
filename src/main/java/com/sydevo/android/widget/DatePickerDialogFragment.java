/*
 * Builds the dialog in onCreateDialog from the current calendar, registers itself as the dialog's
 * date callback, and forwards each picked date unchanged to the OnDatePickedListener.
 */
package com.sydevo.android.widget;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.widget.DatePicker;

import com.sydevo.android.OnDatePickedListener;

import java.util.Calendar;

/**
 * Shows a date picker dialog that starts on today and hands the picked date to the listener set
 * with setOnDateSetListener.
 */
public class DatePickerDialogFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {
	private OnDatePickedListener listener;

	/**
	 * Must be set before a date is picked, since onDateSet calls the listener directly.
	 */
	public void setOnDateSetListener(OnDatePickedListener listener) {
		this.listener = listener;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Calendar months count from 0 like the picker's, so the month goes in without adjusting.
		Calendar today = Calendar.getInstance();
		return new DatePickerDialog(getActivity(), this, today.get(Calendar.YEAR),
				today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
	}

	/**
	 * month counts from 0, as the picker gives it.
	 */
	@Override
	public void onDateSet(DatePicker view, int year, int month, int day) {
		this.listener.onDateSet(view, year, month, day);
	}
}
