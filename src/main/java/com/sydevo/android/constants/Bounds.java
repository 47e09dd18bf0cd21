/*
 * Declares a fixed pair of limits, plus and minus ten thousand.
 */
package com.sydevo.android.constants;

public final class Bounds {
	public static final int positiveLimit = 10000;
	public static final int negativeLimit = -10000;
}
