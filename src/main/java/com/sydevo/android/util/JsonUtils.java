/*
 * Reads typed values from a JSONObject, replacing missing or mistyped keys with fixed fallbacks.
 */
package com.sydevo.android.util;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {

	/**
	 * A stored -1 cannot be told apart from this fallback.
	 */
	private static final int defaultInt = -1;
	private static final String defaultString = "";

	public static int getIntOrDefault(String key, JSONObject jsonObject) {
		int result;
		try {
			result = jsonObject.getInt(key);
		} catch (JSONException e) {
			e.printStackTrace();
			result = defaultInt;
		}
		return result;
	}

	/**
	 * Unlike the other getters, a missing or non-object key turns into a NullPointerException, so
	 * callers get no default here.
	 */
	public static JSONObject getJsonObjectOrThrow(String key, JSONObject jsonObject) {
		JSONObject result;
		try {
			result = jsonObject.getJSONObject(key);
		} catch (JSONException e) {
			e.printStackTrace();
			throw new NullPointerException();
		}
		return result;
	}

	public static String getStringOrDefault(String key, JSONObject jsonObject) {
		String result;
		try {
			result = jsonObject.getString(key);
		} catch (JSONException e) {
			e.printStackTrace();
			result = defaultString;
		}
		return result;
	}
}
