package com.sydevo.android;

import android.widget.CompoundButton;

/**
 * Sends a keypad switch change at once: "1" when checked, "0" when not.
 */
class KeyboardSwitchListener implements CompoundButton.OnCheckedChangeListener {
	
	private final int position;
	final DiaKeyboardSettingsAdapter adapter;
	

	KeyboardSwitchListener(DiaKeyboardSettingsAdapter diaKeyboardAdapter, int position) {
		this.adapter = diaKeyboardAdapter;
		this.position=position;
	}

	@Override
	public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
		// keypadState holds the last value switched, whichever row changed.
		adapter.activity.keypadState=arg1?"1":"0";
		// The row keeps the new state too, so binding it again shows it.
		adapter.activity.items.get(position).enabled=arg1;
		adapter.activity.updateConfig(adapter.activity.items.get(position).key,arg1?"1":"0");
	}

}
