/*
 * Creates one Volley request queue on first use and shares it with all later callers.
 */
package com.sydevo.android.util;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class RequestQueueHolder {
	private static RequestQueue requestQueue;

	/**
	 * Only the Context passed on the first call is used to build the queue; later contexts are
	 * ignored.
	 */
	public static RequestQueue getRequestQueue(Context ctx) {
		if (requestQueue == null) {
			requestQueue = Volley.newRequestQueue(ctx);
		}
		return requestQueue;
	}
}
