/*
 * Builds full server URLs by joining a configurable base address with a request path, and holds
 * shared request settings and key names.
 */
package com.sydevo.android.constants;

public class ApiConfig {
	public static final int successCode = 0;
	public static final int timeoutMillis = 2000;
	/**
	 * The base is read once from the system property sydevo.baseUrl when the class loads, with a
	 * built-in default used when it is unset.
	 */
	public static final String baseUrlFormat = System.getProperty("sydevo.baseUrl", "http://203.0.113.10") + "%1s";
	public static final String tokenKey = "token";
	public static final String phoneKey = "phone";
	
	/**
	 * For example, buildUrl(ApiPaths.loginPath) yields the base followed by /auths/login.
	 */
	public static String buildUrl(String path) {
		return String.format(baseUrlFormat, path);
	}
}
