package com.sydevo.android;

import android.content.Intent;
import android.view.View;

import com.zxing.activity.CaptureActivity;

/**
 * Opens the scanner screen with request code 0. BindWatchActivity takes the scanned number in
 * onActivityResult.
 */
class BindWatchScanListener implements View.OnClickListener {
	/**
	 * Enclosing activity of the listener.
	 */
	final BindWatchActivity activity;

	BindWatchScanListener(BindWatchActivity activity) {
		super();
		this.activity = activity;
	}

	public void onClick(View v) {
		Intent openCameraIntent = new Intent(this.activity, CaptureActivity.class);
		this.activity.startActivityForResult(openCameraIntent, 0);
	}
}
