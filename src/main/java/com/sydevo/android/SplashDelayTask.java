/*
 * Runnable that opens LoginActivity and then finishes the splash activity, so going back does not
 * return to it.
 */
package com.sydevo.android;

import android.content.Intent;

class SplashDelayTask implements Runnable {
	final SplashActivity owner;

	SplashDelayTask(final SplashActivity owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		this.owner.startActivity(new Intent(this.owner, LoginActivity.class));
		this.owner.finish();
	}
}
