/*
 * Holds one side-menu entry's title and icon resource id, together with the main activity that
 * built it.
 */
package com.sydevo.android;

class LeftMenuItem {
	
	final MainActivity activity;

	public String title = null;
	public int iconRes = -1;

	public LeftMenuItem(MainActivity activity, String title, int iconRes) {
		this.activity = activity;
		this.title = title;
		this.iconRes = iconRes;
	}	

}
