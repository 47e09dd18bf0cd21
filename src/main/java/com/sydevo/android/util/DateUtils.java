/*
 * Formats today's and yesterday's dates as yyyy-MM-dd in the device's default time zone.
 */
package com.sydevo.android.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateUtils {
	
	public static String today() {
		Date date = new Date();
		// A new formatter on every call means no SimpleDateFormat instance is shared between
		// threads.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		TimeZone tz = TimeZone.getDefault();
		sdf.setTimeZone(tz);
		String dateString = sdf.format(date);
		return dateString;
	}	

	public static String yesterday() {
		// The calendar steps back one day, which is not always 24 hours where the clocks change.
		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.DAY_OF_MONTH, -1);
		Date date = calendar.getTime();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		TimeZone tz = TimeZone.getDefault();
		sdf.setTimeZone(tz);
		String dateString = sdf.format(date);
		return dateString;
	}	
}
