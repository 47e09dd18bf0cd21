/*
 * Returns the JVM system property named by the class's fixed key.
 */
package com.sydevo.android.util;

public class SystemUtils {
	private static final String propertyKey = "";
	
	public static String getSystemProperty() {
		return System.getProperty(propertyKey);
	}

}
