/*
 * Names the JSON keys read from server replies; tokenKey equals ApiConfig.tokenKey.
 */
package com.sydevo.android.constants;

public final class ResponseKeys {
	public static final String msgKey = "msg";
	public static final String requestKey = "request";
	public static final String codeKey = "code";
	public static final String tokenKey = "token";
	public static final String dataKey = "data";
}
