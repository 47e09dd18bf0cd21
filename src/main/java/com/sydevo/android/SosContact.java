/*
 * Key and value pair shown as one row of the SOS contact list.
 */
package com.sydevo.android;

class SosContact {
	final SOSContactActivity owner;
	String key = null;
	String value = null;

	public SosContact(final SOSContactActivity owner, String key,
			String value) {
		this.owner = owner;
		this.key = key;
		this.value = value;
	}
}
