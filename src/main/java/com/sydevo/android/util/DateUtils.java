package com.sydevo.android.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class DateUtils {
	
	public static String today() {
		Date date = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		TimeZone tz = TimeZone.getDefault();
		sdf.setTimeZone(tz);
		String dateString = sdf.format(date);
		return dateString;
	}	

	public static String yesterday() {
		long yesterdayTime = new Date().getTime();
		long timeDiff = 1000 * 60 * 60 * 24;
		yesterdayTime += -timeDiff;
		Date date = new Date(yesterdayTime);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		TimeZone tz = TimeZone.getDefault();
		sdf.setTimeZone(tz);
		String dateString = sdf.format(date);
		return dateString;
	}	
}
