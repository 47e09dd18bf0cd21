/*
 * Mutable holder for a title, subtitle, value and enabled flag, all set by the constructor and
 * left public for later changes.
 */
package com.sydevo.android;

class UserInfoData {
	final UserInfoActivity owner;

	public UserInfoData(final UserInfoActivity owner, String title,
			boolean enabled, String subtitle, String value) {
		this.owner = owner;
		this.title = title;
		this.enabled = enabled;
		this.subtitle = subtitle;
		this.value = value;
	}

	public boolean enabled;
	public String subtitle;
	public String title;
	public String value;
}
