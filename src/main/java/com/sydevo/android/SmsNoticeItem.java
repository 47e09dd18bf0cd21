/*
 * One row of the notice settings list: a display title, a checked flag, and a code passed to
 * saveSetting when the row's checkbox changes.
 */
package com.sydevo.android;

class SmsNoticeItem {
	final SmsNoticeSettingsActivity owner;
	String code = null;
	String title = null;
	boolean checked = false;

	public SmsNoticeItem(final SmsNoticeSettingsActivity owner, String title,
			boolean checked, String code) {
		this.owner = owner;
		this.title = title;
		this.checked = checked;
		this.code = code;
	}
}
