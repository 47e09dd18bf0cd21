/*
 * Process-wide uncaught-exception handler kept as one lazily created instance: init stores a
 * context and installs it as the default handler. On a crash it gathers the app version and Build
 * fields into a Properties object, deletes earlier .cr report files in the app's files directory,
 * writes the new stack trace as crash-<millis>.cr, and then ends the process. Every step uses the
 * context set by init, so init must run first.
 */
package com.sydevo.android;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Properties;
import java.util.TreeSet;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

	public static final String TAG = "CrashHandler";
	/** error info **/
	private static final String KEY_VERSION_NAME = "versionName";
	private static final String KEY_VERSION_CODE = "versionCode";
	private static final String KEY_STACK_TRACE = "STACK_TRACE";

	private static final String CRASH_FILE_SUFFIX = ".cr";

	/**
	 * Shared across crashes; values collected earlier stay unless overwritten under the same key.
	 */
	private Properties crashInfo = new Properties();

	public static final boolean DEBUG = true;

	Context context;

	// default throw class
	private Thread.UncaughtExceptionHandler defaultHandler;
	// instance
	private static CrashHandler instance;

	private CrashHandler() {

	}

	public static CrashHandler getInstance() {

		if (instance == null) {
			instance = new CrashHandler();
		}
		return instance;
	}

	private void removeReportFile(File file) {

	}

	private boolean handleException(Throwable exception) {

		if (exception == null) {
			return true;
		}

		if (DEBUG) {
			String message = exception.getLocalizedMessage();
			// When DEBUG is true, the message is toasted from a new thread that prepares its own
			// Looper.
			new CrashToastThread(this, message).start();
		}

		// collect
		collectDeviceInfo(context);
		// The reports of earlier crashes go before this one is saved, so it stays.
		deleteCrashReports(context);
		// save
		saveCrashReport(exception);
		return true;
	}

	private String saveCrashReport(Throwable ex) {

		StringWriter stringWriter = new StringWriter();
		PrintWriter printWriter = new PrintWriter(stringWriter);
		// The trace of ex is printed first, then the loop prints each cause in the chain, deepest
		// last.
		ex.printStackTrace(printWriter);
		Throwable cause = ex.getCause();
		while (cause != null) {
			cause.printStackTrace(printWriter);
			cause = cause.getCause();
		}
		String result = stringWriter.toString();
		printWriter.close();
		crashInfo.put(KEY_STACK_TRACE, result);
		try {
			long timestamp = System.currentTimeMillis();
			// Names take the form crash-<millis>.cr; the .cr suffix is what CrashReportFilter
			// matches when reports are listed and deleted.
			String fileName = "crash-" + timestamp + CRASH_FILE_SUFFIX;
			FileOutputStream trace = context.openFileOutput(fileName, Context.MODE_PRIVATE);
			try {
				// Properties.store writes a comment line, a date line and one escaped key=value
				// line per entry; the stream is closed even if writing fails.
				crashInfo.store(trace, "");
				trace.flush();
			} finally {
				trace.close();
			}
			return fileName;
		} catch (Exception e) {
			Log.e(TAG, "an error occured while writing report file...", e);
		}
		return null;
	}

	private void deleteCrashReports(Context context) {

		String[] reports = listCrashReports(context);
		if (reports != null && reports.length > 0) {
			TreeSet<String> sortedFiles = new TreeSet<String>();
			sortedFiles.addAll(Arrays.asList(reports));
			for (String crashFile : sortedFiles) {
				File file = new File(context.getFilesDir(), crashFile);
				removeReportFile(file);
				file.delete();
			}
		}
	}

	private String[] listCrashReports(Context context) {

		File filesDir = context.getFilesDir();
		FilenameFilter filter = new CrashReportFilter(this);
		return filesDir.list(filter);
	}

	public void init(Context context) {

		this.context = context;
		defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(this);
	}

	public void cleanupPreviousReports() {

		// Deletes every stored .cr report; needs init to have set the context.
		deleteCrashReports(context);
	}

	public void collectDeviceInfo(Context context) {

		try {
			PackageManager pm = context.getPackageManager();
			PackageInfo pi = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
			if (pi != null) {
				crashInfo.put(KEY_VERSION_NAME, pi.versionName == null ? "not set" : pi.versionName);
				crashInfo.put(KEY_VERSION_CODE, String.valueOf(pi.versionCode));
			}
		} catch (PackageManager.NameNotFoundException e) {
			Log.e(TAG, "Error while collect package info", e);
		}

		// Every declared field of Build is read reflectively and stored under its own name; a
		// field that cannot be read is logged and skipped.
		Field[] buildFields = Build.class.getDeclaredFields();
		for (Field f : buildFields) {
			try {
				f.setAccessible(true);
				crashInfo.put(f.getName(), String.valueOf(f.get(null)));
				Log.d(TAG, f.getName() + " : " + f.get(null));

			} catch (Exception e) {
				Log.e(TAG, "Error while collect crash info", e);
			}
		}
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {

		// handleException returns true in every case, so the else branch runs: after a 3000 ms
		// pause the process kills itself and exits with status 10.
		if (!handleException(ex) && defaultHandler != null) {
			defaultHandler.uncaughtException(thread, ex);
		} else {
			try {
				Thread.sleep(3000L);
			} catch (InterruptedException e) {
				Log.e(TAG, "Error : ", e);
			}
			android.os.Process.killProcess(android.os.Process.myPid());
			System.exit(10);
		}

	}
}
