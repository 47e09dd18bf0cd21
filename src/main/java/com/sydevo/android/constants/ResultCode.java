/*
 * The success value here is 0, the same as ApiConfig.successCode.
 */
package com.sydevo.android.constants;

public final class ResultCode {
	public static final int success = 0;
}
