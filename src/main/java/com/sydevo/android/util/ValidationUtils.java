/*
 * Checks strings for emptiness, phone number shape and length, and turns a seven-character day
 * mask into weekday names.
 */
package com.sydevo.android.util;

import java.util.regex.Pattern;

public class ValidationUtils {
	private static final int minLength = 6;
	private static final int maxLength = 20;

	public static boolean isNull(Object obj) {
		return obj == null;
	}

	/**
	 * Only the exact empty string counts; null and blank strings return false.
	 */
	public static boolean isEmpty(String str) {
		return "".equals(str);
	}

	/**
	 * Check if the phone number is valid.
	 */
	public static boolean isPhoneNumber(String str) {
		// Accepts exactly 11 digits starting with 13x, 15x except 154, 180 or 185 to 189.
		Pattern mobile = Pattern.compile("^((13[0-9])|(15[^4\\D])|(18[05-9]))\\d{8}$");
		return mobile.matcher(str).matches();
	}

	/**
	 * Check if the string's length is between minimum and maximum length.
	 */
	public static boolean isValidLength(String str) {
		// The argument must not be null, because isEmpty returns false for null and length() is
		// then called; both limits are inclusive, 6 to 20 characters.
		return isEmpty(str) == false && str.length() >= minLength && str.length() <= maxLength;
	}

	/**
	 * Turns a seven-character day mask (Monday first, '1' = set) into the names of the set weekdays.
	 */
	public static String formatWeekdays(String weekdays) {
		// Fewer than seven characters throws StringIndexOutOfBoundsException.
		char mon = weekdays.charAt(0);
		char tue = weekdays.charAt(1);
		char wed = weekdays.charAt(2);
		char thu = weekdays.charAt(3);
		char fri = weekdays.charAt(4);
		char sat = weekdays.charAt(5);
		char sun = weekdays.charAt(6);
		// Unset days add one space and set days after Monday carry a leading space, so "1010000"
		// gives "星期一", a space, " 星期三", then four spaces.
		return new StringBuilder()
				.append(mon == '1' ? "星期一" : " ")
				.append(tue == '1' ? " 星期二" : " ")
				.append(wed == '1' ? " 星期三" : " ")
				.append(thu == '1' ? " 星期四" : " ")
				.append(fri == '1' ? " 星期五" : " ")
				.append(sat == '1' ? " 星期六" : " ")
				.append(sun == '1' ? " 星期日" : " ").toString();
	}
}
