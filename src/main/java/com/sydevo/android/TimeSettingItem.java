/*
 * Key and value pair shown as one row of the time setting list.
 */
package com.sydevo.android;

class TimeSettingItem {
	final TimeSettingListActivity owner;
	String key = null;
	String value = null;

	public TimeSettingItem(final TimeSettingListActivity owner, String key,
			String value) {
		this.owner = owner;
		this.key = key;
		this.value = value;
	}
}
