/*
 * Holds one contact row's key and value text for the contacts list.
 */
package com.sydevo.android;

class ContactItem {
	final BabyContactActivity activity;
	String key = null;
	String value = null;
	
	public ContactItem(BabyContactActivity act,String key,String value){
		this.activity = act;
		this.key = key;
		this.value = value;
	}
}
