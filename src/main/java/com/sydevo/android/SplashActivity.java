/*
 * The Handler is bound to the main thread's looper, since onCreate runs there, so SplashDelayTask
 * also runs on the main thread.
 */
package com.sydevo.android;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

/**
 * The launcher screen. It shows the splash layout, then SplashDelayTask opens LoginActivity after
 * two seconds.
 */
public class SplashActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		new Handler().postDelayed(new SplashDelayTask(this), 2000L);
	}
}
