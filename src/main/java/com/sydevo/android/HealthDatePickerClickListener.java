/*
 * Opens a date picker for whichever of the two day views was tapped, attaching a start-date or
 * end-date listener that is given this object.
 */
package com.sydevo.android;

import android.view.View;

import com.sydevo.android.widget.DatePickerDialogFragment;

class HealthDatePickerClickListener implements View.OnClickListener {
	final BabyHealthActivity activity;
	
	HealthDatePickerClickListener(BabyHealthActivity act){
		this.activity = act;
	}
	
	@Override
	public void onClick(View v) {
		// Views other than day_start and day_end match no case and open nothing.
		switch (v.getId()){
		case R.id.day_start:
			{
				DatePickerDialogFragment fragment = new DatePickerDialogFragment();
				fragment.setOnDateSetListener(new StartDateSetListener(this));
				fragment.show(activity.getFragmentManager(), "datePicker");
			}
			break;
		case R.id.day_end:
			{
				DatePickerDialogFragment fragment = new DatePickerDialogFragment();
				fragment.setOnDateSetListener(new EndDateSetListener(this));
				fragment.show(activity.getFragmentManager(), "datePicker");
			}
			break;
		}
	}

}
