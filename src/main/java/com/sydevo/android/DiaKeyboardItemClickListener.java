/*
 * Click listener for the keypad settings list; its handler does nothing, and row changes arrive
 * through each row's checkbox listener.
 */
package com.sydevo.android;

import android.view.View;
import android.widget.AdapterView;

class DiaKeyboardItemClickListener implements AdapterView.OnItemClickListener {
	final DiaKeyboardSettingsActivity activity;

	DiaKeyboardItemClickListener(DiaKeyboardSettingsActivity diaKeyboardSettingsActivity) {
		this.activity = diaKeyboardSettingsActivity;
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		
	}
}
