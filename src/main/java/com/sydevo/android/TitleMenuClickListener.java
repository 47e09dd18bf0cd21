/*
 * Routes taps on the title bar's right menu to onRightMenuClick, which is empty unless a subclass
 * overrides it.
 */
package com.sydevo.android;

import android.view.View;

class TitleMenuClickListener implements View.OnClickListener {

	/**
	 * The enclosing activity of the listener
	 */
	final BaseTitleActivity activity;

	TitleMenuClickListener(BaseTitleActivity activity) {

		super();
		this.activity = activity;
	}

	public void onClick(View view) {

		this.activity.onRightMenuClick();
	}
}
