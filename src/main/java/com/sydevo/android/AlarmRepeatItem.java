/*
 * Plain holder pairing a name with a repeat flag, tied to the AlarmRepeatActivity that created it.
 */
package com.sydevo.android;

class AlarmRepeatItem {
	final AlarmRepeatActivity owner;
	String name = null;
	boolean repeat = false;
	
	public AlarmRepeatItem(final AlarmRepeatActivity owner, String name, boolean repeat){
		this.owner = owner;
		this.name = name;
		this.repeat = repeat;
	}
}
