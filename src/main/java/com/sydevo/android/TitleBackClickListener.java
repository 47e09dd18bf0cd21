/*
 * Routes taps on the title bar's back view to the activity's goBack, which finishes it unless
 * overridden.
 */
package com.sydevo.android;

import android.view.View;

class TitleBackClickListener implements View.OnClickListener {

	/**
	 * The enclosing activity of the listener
	 */
	final BaseTitleActivity activity;

	TitleBackClickListener(BaseTitleActivity activity) {

		super();
		this.activity = activity;
	}

	public void onClick(View view) {

		this.activity.goBack();
	}
}
