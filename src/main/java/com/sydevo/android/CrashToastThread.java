package com.sydevo.android;

import android.os.Looper;
import android.widget.Toast;

class CrashToastThread extends Thread {

	/**
	 * The handler whose context shows the toast.
	 */
	final CrashHandler crashHandler;

	/**
	 * Message to be show.
	 */
	private final String message;

	CrashToastThread(CrashHandler crashHandler, String message) {

		super();
		this.crashHandler = crashHandler;
		this.message = message;
	}

	@Override
	public void run() {

		// A Toast needs a Looper on its thread. loop() then blocks, so this thread runs until the
		// process dies.
		Looper.prepare();
		Toast.makeText(this.crashHandler.context, "程序出错啦:" + this.message, Toast.LENGTH_LONG).show();
		Looper.loop();
	}
}
