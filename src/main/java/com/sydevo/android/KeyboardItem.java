/*
 * Holds one keypad settings row: its title, its enabled flag and the config key that
 * KeyboardSwitchListener passes to updateConfig.
 */
package com.sydevo.android;

class KeyboardItem {
	
	String key = null;
	String title = null;
	boolean enabled=false;

    final DiaKeyboardSettingsActivity activity;

	public KeyboardItem(DiaKeyboardSettingsActivity diaKeyboardSettingsActivity, String title, boolean enabled, String key) {
		this.activity = diaKeyboardSettingsActivity;
		this.title = title;
		this.enabled = enabled;
		this.key=key;
	}
}
