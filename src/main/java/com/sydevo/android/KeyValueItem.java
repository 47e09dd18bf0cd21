/*
 * Holds one settings row's key label and value text, which DeviceSettingsAdapter displays, plus
 * the activity that created it.
 */
package com.sydevo.android;

class KeyValueItem {
	
	String key = null;
	String value = null;

    final DeviceSettingsActivity activity;

	public KeyValueItem(DeviceSettingsActivity deviceSettingsActivity, String key, String value) {
		this.activity = deviceSettingsActivity;
		this.key = key;
		this.value = value;
	}
}
