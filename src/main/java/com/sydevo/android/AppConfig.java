package com.sydevo.android;

/**
 * The configuration class of the application.
 * 
 * <p>
 * It includes all configuration of application.
 * </p>
 * 
 * 
 */
public final class AppConfig {

	/**
	 * This configuration variable decides whether to debug the application.
	 */
	public static final boolean DEBUG = false;

}
