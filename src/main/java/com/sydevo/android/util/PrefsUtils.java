/*
 * Saves and loads single values in the app's private SharedPreferences file, which is named after
 * the package name.
 */
package com.sydevo.android.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsUtils {
	public static String prefsName = "com.lewa.account";
	
	/** save **/
	
	public static boolean save(Context ctx, String key, boolean value) {
		SharedPreferences shared = ctx.getSharedPreferences(ctx.getPackageName(), Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = shared.edit();
		editor.putBoolean(key, value);
		return editor.commit();		
	}
	
	/**
	 * A String saved under a key replaces any earlier value of another type under that key.
	 */
	public static boolean save(Context ctx, String key, String value) {
		SharedPreferences shared = ctx.getSharedPreferences(ctx.getPackageName(), Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = shared.edit();
		editor.putString(key, value);
		return editor.commit();				
	}
	
	public static boolean save(Context ctx, String key, long value) {
		SharedPreferences shared = ctx.getSharedPreferences(ctx.getPackageName(), Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = shared.edit();
		editor.putLong(key, value);
		return editor.commit();		
	}
	
	public static boolean save(Context ctx, String key, int value) {
		SharedPreferences shared = ctx.getSharedPreferences(ctx.getPackageName(), Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = shared.edit();
		editor.putInt(key, value);
		return editor.commit();				
	}
	
	public static boolean save(Context ctx, String key, float value) {
		SharedPreferences shared = ctx.getSharedPreferences(ctx.getPackageName(), Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = shared.edit();
		editor.putFloat(key, value);
		return editor.commit();				
	}	
	
	/** load **/
	public static boolean load(Context ctx, String key, boolean defaultValue) {
		SharedPreferences shared = ctx.getSharedPreferences(ctx.getPackageName(), Context.MODE_PRIVATE);
		return shared.getBoolean(key, defaultValue);
	}	
	
	public static String load(Context ctx, String key, String defaultValue) {
		SharedPreferences shared = ctx.getSharedPreferences(ctx.getPackageName(), Context.MODE_PRIVATE);
		return shared.getString(key, defaultValue);
	}
	
	public static long load(Context ctx, String key, long defaultValue) {
		SharedPreferences shared = ctx.getSharedPreferences(ctx.getPackageName(), Context.MODE_PRIVATE);
		return shared.getLong(key, defaultValue);
	}
	
	public static int load(Context ctx, String key, int defaultValue) {
		SharedPreferences shared = ctx.getSharedPreferences(ctx.getPackageName(), Context.MODE_PRIVATE);
		return shared.getInt(key, defaultValue);
	}	
	
	public static float load(Context ctx, String key, float defaultValue) {
		SharedPreferences shared = ctx.getSharedPreferences(ctx.getPackageName(), Context.MODE_PRIVATE);
		return shared.getFloat(key, defaultValue);
	}	
	
	/**
	 * The cast selects the String overload; a missing key gives null.
	 */
	public static String loadString(Context ctx, String key) {
		return load(ctx, key, (String) null);
	}	
	
	/**
	 * A stored false cannot be told apart from a missing key.
	 */
	public static boolean loadBoolean(Context ctx, String key) {
		return load(ctx, key, false);
	}	
	
	/**
	 * Numeric keys default to -1, so a stored -1 cannot be told apart from a missing key.
	 */
	public static long loadLong(Context ctx, String key) {
		return load(ctx, key, -1L);
	}	
	
	public static float loadFloat(Context ctx, String key) {
		return load(ctx, key, -1f);
	}	
	
	/**
	 * -1 here is an int literal, which selects the int overload, just as -1L and -1f select the
	 * long and float overloads above.
	 */
	public static int loadInt(Context ctx, String key) {
		return load(ctx, key, -1);
	}	
}
